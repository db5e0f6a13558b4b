// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

/** A native ad load's outcome: a loaded ad or a custom-format one. */
public interface NativeAdResult {
}
