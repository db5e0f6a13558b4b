// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

/** A loaded native ad. */
public final class LoadedNativeAd implements NativeAdResult {
    public final ads_mobile_sdk.l12 ad;

    public LoadedNativeAd(ads_mobile_sdk.l12 ad) {
        this.ad = ad;
    }
}
