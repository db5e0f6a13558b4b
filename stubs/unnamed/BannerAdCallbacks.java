// Stand-in for the next-generation Google Mobile Ads SDK's public API (not served); ads never fill.
package unnamed;

/** A banner ad's event callbacks; none is called, as no banner ever loads. */
public interface BannerAdCallbacks {
}
