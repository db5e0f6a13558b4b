// Stand-in for the next-generation Google Mobile Ads SDK's public API (not served); ads never fill.
package unnamed;

/** Holds a screen's current banner ad, null while none is loaded (always, as ads never fill). */
public class BannerAdHolder {
    public LoadedBannerAd currentAd;
}
