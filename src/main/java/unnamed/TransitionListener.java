package unnamed;

/**
 * Told when a Transition starts and when it ends.
 */
public interface TransitionListener {
    void onTransitionStart(Transition transition);

    void onTransitionEnd(Transition transition);
}
