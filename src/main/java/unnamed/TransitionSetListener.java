package unnamed;

/**
 * The listeners a TransitionSet puts on its children. With transitionSet set (the no-argument
 * form) it reports the set's start at the first child start and the set's end when transitionCount
 * children have ended; with next set it starts that child when the one it listens to ends. Either
 * way it leaves a child once that child has ended.
 */
public class TransitionSetListener implements TransitionListener {
    public TransitionSet transitionSet;
    public final Transition next;

    public TransitionSetListener() {
        this.next = null;
    }

    public TransitionSetListener(Transition next) {
        this.next = next;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        if (this.transitionSet != null && !this.transitionSet.hasStarted) {
            this.transitionSet.hasStarted = true;
            this.transitionSet.dispatchStart();
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        if (this.next != null) {
            this.next.start();
            return;
        }
        if (--this.transitionSet.transitionCount == 0) {
            this.transitionSet.hasStarted = false;
            this.transitionSet.dispatchEnd();
        }
    }
}
