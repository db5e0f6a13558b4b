package unnamed;

/**
 * Float arithmetic helpers.
 */
public abstract class FloatOps {
    /** (end - start) * fraction + base; with base = start this is linear interpolation. */
    public static float blend(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
