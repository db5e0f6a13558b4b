package unnamed;

/**
 * One special effect (animation) of a fragment operation; completeSpecialEffect tells the
 * operation once that the effect is over. Later calls do nothing.
 */
public class SpecialEffectsInfo {
    public Runnable onComplete;

    public SpecialEffectsInfo(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public void completeSpecialEffect() {
        Runnable done = onComplete;
        onComplete = null;
        if (done != null) {
            done.run();
        }
    }
}
