// Stand-in for the next-generation Google Mobile Ads SDK's public API (not served); ads never fill.
package unnamed;

/** A loaded banner ad; none is ever loaded here. */
public class LoadedBannerAd {
    /** Releases the ad. */
    public void destroy() {
    }
}
