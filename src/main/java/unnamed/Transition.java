/*
 * Holds the timing, targets and listeners of one transition and drives its run. Subclasses capture
 * start and end values and build animators; createAnimators queues them in animators, and start
 * moves them into currentAnimators while they play. Listeners hear start before any animator
 * starts and end after the last tracked animator ends. pause, cancel and setCurrentPlayTime act
 * only on currentAnimators, so they reach animators that start has launched, not ones still
 * queued.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.PathMotion;

import java.util.ArrayList;

/**
 * Base of the transitions that TransitionSet groups (the transition library's base class, whose
 * fields the set reads directly). createAnimators collects one animator per matched pair of start
 * and end values; start runs them and reports end once the last one ends, or at once when there
 * are none. A duration or play time of -1 means unset.
 */
public abstract class Transition implements Cloneable {
    /**
     * Negative means unset, so start leaves each animator's own duration; zero is applied.
     */
    public long duration = -1L;
    public long currentPlayTime = -1L;
    public TimeInterpolator interpolator;
    public PathMotion pathMotion;
    public PropagationHandler propagation;
    public ArrayList targets = new ArrayList();
    public TransitionSet parent;
    public ViewGroup sceneRoot;
    public ArrayList listeners = new ArrayList();
    /**
     * Animators built by createAnimators and not yet started; start empties it.
     */
    public ArrayList animators = new ArrayList();
    /**
     * Animators launched by start that have not yet ended; the end listener added in start removes
     * them.
     */
    public ArrayList currentAnimators = new ArrayList();

    public abstract void captureStartValues(TransitionValues values);

    public abstract void captureEndValues(TransitionValues values);

    /** Makes the animator for one view's start and end values; null when nothing changes. */
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        return null;
    }

    public void createAnimators(ViewGroup sceneRoot, TransitionValuesStore startValues, TransitionValuesStore endValues, ArrayList startValuesList, ArrayList endValuesList) {
        for (int i = 0; i < startValuesList.size(); i++) {
            TransitionValues start = (TransitionValues) startValuesList.get(i);
            TransitionValues end = (TransitionValues) endValuesList.get(i);
            // A value counts only if this transition is among the view's targetedTransitions, so
            // values captured for other transitions become null. The two lists are paired by index
            // and must be equally long.
            if (start != null && !start.targetedTransitions.contains(this)) start = null;
            if (end != null && !end.targetedTransitions.contains(this)) end = null;
            if (start == null && end == null) continue;
            // Example: a view that appears has a null start and a kept end, so createAnimator is
            // called with start null.
            Animator animator = createAnimator(sceneRoot, start, end);
            if (animator != null) this.animators.add(animator);
        }
    }

    public void start() {
        dispatchStart();
        // Copying and then clearing lets createAnimators queue a fresh set while these run; a
        // second start with nothing new queued finds the list empty and reports end at once.
        ArrayList toRun = new ArrayList(this.animators);
        this.animators.clear();
        if (toRun.isEmpty()) {
            dispatchEnd();
            return;
        }
        this.currentAnimators.addAll(toRun);
        for (Object object : toRun) {
            Animator animator = (Animator) object;
            // An unset duration or a null interpolator leaves the animator's own setting in place.
            if (this.duration >= 0L) animator.setDuration(this.duration);
            if (this.interpolator != null) animator.setInterpolator(this.interpolator);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator ended) {
                    // remove returns true only for a tracked animator, so an end report for one
                    // already removed does not count again; end is dispatched when the set
                    // empties.
                    if (currentAnimators.remove(ended) && currentAnimators.isEmpty()) dispatchEnd();
                }
            });
            animator.start();
        }
    }

    public void dispatchStart() {
        // Iterating a copy lets a listener remove itself or add another during the callback
        // without a ConcurrentModificationException.
        for (Object listener : new ArrayList(this.listeners)) {
            ((TransitionListener) listener).onTransitionStart(this);
        }
    }

    public void dispatchEnd() {
        for (Object listener : new ArrayList(this.listeners)) {
            ((TransitionListener) listener).onTransitionEnd(this);
        }
    }

    public void attachListener(TransitionListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(TransitionListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Returns this so calls can be chained; attachListener is the void form.
     */
    public Transition addListener(TransitionListener listener) {
        attachListener(listener);
        return this;
    }

    public void setCurrentPlayTime(long playTime) {
        this.currentPlayTime = playTime;
        // Only ValueAnimators are seeked here; other animator types in currentAnimators are left
        // as they are.
        for (Object animator : this.currentAnimators) {
            if (animator instanceof ValueAnimator) ((ValueAnimator) animator).setCurrentPlayTime(playTime);
        }
    }

    public void setPropagation(PropagationHandler propagation) {
        this.propagation = propagation;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setPathMotion(PathMotion pathMotion) {
        this.pathMotion = pathMotion;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void pause() {
        for (Object animator : this.currentAnimators) {
            ((Animator) animator).pause();
        }
    }

    public void pauseTarget(View view) {
        pause();
    }

    public void cancel() {
        // A copy is iterated because a cancelled animator can report its end and be removed from
        // currentAnimators through the listener that start added.
        for (Object animator : new ArrayList(this.currentAnimators)) {
            ((Animator) animator).cancel();
        }
    }

    public void addTarget(View view) {
        this.targets.add(view);
    }

    public void removeTarget(View view) {
        this.targets.remove(view);
    }

    /** With no targets every view is a target. */
    public boolean isValidTarget(View view) {
        return this.targets.isEmpty() || this.targets.contains(view);
    }

    /** Lets the propagation add the values it needs to start values. */
    public void capturePlayValues(TransitionValues values) {
        if (this.propagation != null) this.propagation.captureValues(values);
    }

    public void onSetup(ViewGroup sceneRoot) {
        this.sceneRoot = sceneRoot;
    }

    public String toIndentedString(String indent) {
        // Example: with duration 300 and no interpolator, the text ends in ": dur(300) "; an unset
        // duration of -1 adds nothing.
        String result = indent + getClass().getSimpleName() + "@" + Integer.toHexString(hashCode()) + ": ";
        if (this.duration != -1L) result += "dur(" + this.duration + ") ";
        if (this.interpolator != null) result += "interp(" + this.interpolator + ") ";
        return result;
    }

    @Override
    public Transition clone() {
        try {
            // super.clone copies fields shallowly, so the copy shares the targets list. The
            // listener and animator lists are replaced with empty ones, so the copy neither
            // notifies the original's listeners nor drives its animators.
            Transition copy = (Transition) super.clone();
            copy.listeners = new ArrayList();
            copy.animators = new ArrayList();
            copy.currentAnimators = new ArrayList();
            return copy;
        } catch (CloneNotSupportedException e) {
            // Not reachable, since Transition implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
