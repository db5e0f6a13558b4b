/*
 * Groups child transitions and forwards most calls to each child, playing them all at once or one
 * after another. Settings made on the set are recorded as bits in propagationFlags, so
 * addTransition can give a later child the same interpolator, pause state, path motion and
 * propagation. start attaches a shared listener to every child before starting any, and clone
 * deep-copies the children and re-parents them to the copy.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.PathMotion;

import java.util.ArrayList;

public class TransitionSet
extends Transition {
    /**
     * Set in start to the number of children; nothing else in this class changes it.
     */
    public int transitionCount;
    public ArrayList transitions = new ArrayList();

    /**
     * True starts every child at once. False chains each child to the next and starts only the
     * first.
     */
    public boolean playTogether = true;
    public boolean hasStarted = false;
    /**
     * Bit 1 marks an interpolator, 2 a pause, 4 a path motion and 8 a propagation. Bits are only
     * ever set, never cleared.
     */
    public int propagationFlags = 0;

    @Override
    public final void start() {
        // An empty set still sends start and end right away, so listeners see a complete run.
        if (this.transitions.isEmpty()) {
            this.dispatchStart();
            this.dispatchEnd();
            return;
        }
        // One listener with a back reference to this set is attached to every child before any
        // child starts.
        TransitionSetListener listener = new TransitionSetListener();
        listener.transitionSet = this;
        ArrayList arrayList = this.transitions;
        int size = arrayList.size();
        int j = 0;
        while (j < size) {
            Object object = arrayList.get(j);
            ++j;
            ((Transition) object).attachListener(listener);
        }
        this.transitionCount = this.transitions.size();
        if (!this.playTogether) {
            // Sequential mode: chain each transition to the one after it, then run the first.
            int index = 1;
            // With children A, B and C, A gets a listener holding B and B one holding C; C gets no
            // chaining listener.
            while (index < this.transitions.size()) {
                Transition previous = (Transition) this.transitions.get(index - 1);
                Transition next = (Transition) this.transitions.get(index);
                previous.attachListener(new TransitionSetListener(next));
                ++index;
            }
            Transition first = (Transition) this.transitions.get(0);
            if (first != null) {
                first.start();
            }
            return;
        }
        arrayList = this.transitions;
        size = arrayList.size();
        j = 0;
        // Parallel mode starts the children in list order.
        while (j < size) {
            Object object = arrayList.get(j);
            ++j;
            ((Transition) object).start();
        }
    }

    @Override
    public final void setCurrentPlayTime(long playTime) {
        this.currentPlayTime = playTime;
        // A negative play time is stored on the set but not passed to the children.
        if (playTime >= 0L) {
            ArrayList arrayList = this.transitions;
            if (arrayList != null) {
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    ((Transition) this.transitions.get(i)).setCurrentPlayTime(playTime);
                    ++i;
                }
            }
        }
    }

    @Override
    public final void setPropagation(PropagationHandler propagation) {
        this.propagation = propagation;
        // Bit 8 makes addTransition hand this propagation to children added later.
        this.propagationFlags |= 8;
        int size = this.transitions.size();
        int i = 0;
        while (i < size) {
            ((Transition) this.transitions.get(i)).setPropagation(propagation);
            ++i;
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator interpolator) {
        // The interpolator reaches existing children first and is then stored on the set, where
        // addTransition reads it for later children.
        this.propagationFlags |= 1;
        ArrayList arrayList = this.transitions;
        if (arrayList != null) {
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                ((Transition) this.transitions.get(i)).setInterpolator(interpolator);
                ++i;
            }
        }
        this.interpolator = interpolator;
    }

    @Override
    public final void setPathMotion(PathMotion pathMotion) {
        super.setPathMotion(pathMotion);
        // The set's own path motion is updated by super before the children get it.
        this.propagationFlags |= 4;
        if (this.transitions != null) {
            int i = 0;
            while (i < this.transitions.size()) {
                ((Transition) this.transitions.get(i)).setPathMotion(pathMotion);
                ++i;
            }
        }
    }

    @Override
    public final void pause() {
        // Because bit 2 stays set, every child added after a pause is paused as soon as it is
        // added.
        this.propagationFlags |= 2;
        int size = this.transitions.size();
        int i = 0;
        while (i < size) {
            ((Transition) this.transitions.get(i)).pause();
            ++i;
        }
    }

    @Override
    public final void setDuration(long duration) {
        // Only the set stores the duration; createAnimators applies it to the children.
        this.duration = duration;
    }

    @Override
    public final String toIndentedString(String indent) {
        // Each child's text goes on a new line, indented two spaces more than the set. Indent ""
        // puts children at two spaces and a nested set's children at four.
        String result = super.toIndentedString(indent);
        int i = 0;
        while (i < this.transitions.size()) {
            StringBuilder stringBuilder = TextBuilders.startWith(result, "\n");
            stringBuilder.append(((Transition) this.transitions.get(i)).toIndentedString(indent.concat("  ")));
            result = stringBuilder.toString();
            ++i;
        }
        return result;
    }

    /** Adds a child and applies the settings already made on this set to it. */
    public final void addTransition(Transition transition) {
        // The child is listed and re-parented first; the recorded settings are then replayed in a
        // fixed order: play time (only if 0 or more), interpolator, pause, path motion,
        // propagation.
        this.transitions.add(transition);
        transition.parent = this;
        long playTime = this.currentPlayTime;
        if (playTime >= 0L) {
            transition.setCurrentPlayTime(playTime);
        }
        if ((this.propagationFlags & 1) != 0) {
            transition.setInterpolator(this.interpolator);
        }
        if ((this.propagationFlags & 2) != 0) {
            transition.pause();
        }
        if ((this.propagationFlags & 4) != 0) {
            transition.setPathMotion(this.pathMotion);
        }
        if ((this.propagationFlags & 8) != 0) {
            transition.setPropagation(this.propagation);
        }
    }

    @Override
    public final void addTarget(View view) {
        int i = 0;
        while (i < this.transitions.size()) {
            ((Transition) this.transitions.get(i)).addTarget(view);
            ++i;
        }
        // Children are updated first, then the view is added to the set's own targets.
        this.targets.add(view);
    }

    @Override
    public final void cancel() {
        // The set is cancelled through super before each child.
        super.cancel();
        int size = this.transitions.size();
        int i = 0;
        while (i < size) {
            ((Transition) this.transitions.get(i)).cancel();
            ++i;
        }
    }

    @Override
    public final void captureStartValues(TransitionValues values) {
        View view = values.view;
        // Capture happens only if the set accepts the view. Each child that also accepts it writes
        // into the same values and is recorded in targetedTransitions.
        if (this.isValidTarget(view)) {
            ArrayList arrayList = this.transitions;
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object object = arrayList.get(i);
                ++i;
                Transition child = (Transition) object;
                if (!child.isValidTarget(view)) continue;
                child.captureStartValues(values);
                values.targetedTransitions.add(child);
            }
        }
    }

    @Override
    public final void capturePlayValues(TransitionValues values) {
        // Unlike start and end capture, play values are passed to every child with no target
        // check.
        int size = this.transitions.size();
        int i = 0;
        while (i < size) {
            ((Transition) this.transitions.get(i)).capturePlayValues(values);
            ++i;
        }
    }

    @Override
    public final void captureEndValues(TransitionValues values) {
        View view = values.view;
        if (this.isValidTarget(view)) {
            ArrayList arrayList = this.transitions;
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object object = arrayList.get(i);
                ++i;
                Transition child = (Transition) object;
                if (!child.isValidTarget(view)) continue;
                child.captureEndValues(values);
                values.targetedTransitions.add(child);
            }
        }
    }

    @Override
    public final Transition clone() {
        // A new list is made for the copy so it does not share children with the original. Each
        // child is cloned and then pointed at the copy as its parent.
        TransitionSet copy = (TransitionSet) super.clone();
        ArrayList arrayList = new ArrayList();
        int size = this.transitions.size();
        copy.transitions = arrayList;
        int i = 0;
        while (i < size) {
            Transition child = ((Transition) this.transitions.get(i)).clone();
            copy.transitions.add(child);
            child.parent = copy;
            ++i;
        }
        return copy;
    }

    @Override
    public final void createAnimators(ViewGroup sceneRoot, TransitionValuesStore startValues, TransitionValuesStore endValues, ArrayList startValuesList, ArrayList endValuesList) {
        long duration = this.duration;
        int size = this.transitions.size();
        int i = 0;
        while (i < size) {
            Transition child = (Transition) this.transitions.get(i);
            // A positive set duration is added to every child in parallel mode but only to the
            // first child in sequential mode. With a set duration of 300, a child of 200 becomes
            // 500, and a child of 0 or less becomes 300.
            if (duration > 0L && (this.playTogether || i == 0)) {
                long childDuration = child.duration;
                if (childDuration > 0L) {
                    child.setDuration(childDuration + duration);
                } else {
                    child.setDuration(duration);
                }
            }
            child.createAnimators(sceneRoot, startValues, endValues, startValuesList, endValuesList);
            ++i;
        }
    }

    @Override
    public final void onSetup(ViewGroup sceneRoot) {
        // The set is set up through super before its children.
        super.onSetup(sceneRoot);
        int size = this.transitions.size();
        int i = 0;
        while (i < size) {
            ((Transition) this.transitions.get(i)).onSetup(sceneRoot);
            ++i;
        }
    }

    @Override
    public final Transition addListener(TransitionListener listener) {
        // Returns this set instead of super's result, so calls can be chained on the set.
        super.addListener(listener);
        return this;
    }

    @Override
    public final void removeTarget(View view) {
        int i = 0;
        while (i < this.transitions.size()) {
            ((Transition) this.transitions.get(i)).removeTarget(view);
            ++i;
        }
        // Children drop the view first, then the set's own targets.
        this.targets.remove(view);
    }

    @Override
    public final void pauseTarget(View view) {
        // Super pauses the view for the set first, then each child does the same.
        super.pauseTarget(view);
        int size = this.transitions.size();
        int i = 0;
        while (i < size) {
            ((Transition) this.transitions.get(i)).pauseTarget(view);
            ++i;
        }
    }
}
