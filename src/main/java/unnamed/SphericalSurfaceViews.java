package unnamed;

/**
 * Stands where the player hands a spherical surface view to its frame metadata listener. This build
 * carries no spherical view, so handing one over fails.
 */
public final class SphericalSurfaceViews {
    public static void handOver() {
        throw new UnsupportedOperationException("Spherical surface views are not supported");
    }
}
