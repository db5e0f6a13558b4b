package unnamed;

/**
 * Start-delay propagation of a Transition: adds the values it needs to a view's captured values.
 */
public interface PropagationHandler {
    void captureValues(TransitionValues values);
}
