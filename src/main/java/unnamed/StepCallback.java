package unnamed;

/**
 * Told each time an animation advances.
 */
public interface StepCallback {
    void onStep();
}
