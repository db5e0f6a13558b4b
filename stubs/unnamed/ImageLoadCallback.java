// Stand-in for the InMobi ads SDK's image-load callback (not served); ads never fill, so it is never called.
package unnamed;

/** Told when an ad image has loaded into its view. */
public interface ImageLoadCallback {
}
