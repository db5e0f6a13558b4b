// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

/** A loaded custom-format native ad. */
public final class DeferredNativeAd implements NativeAdResult {
    public final ads_mobile_sdk.nc0 ad;

    public DeferredNativeAd(ads_mobile_sdk.nc0 ad) {
        this.ad = ad;
    }
}
