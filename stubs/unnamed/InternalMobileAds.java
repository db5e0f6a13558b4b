// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

/** The SDK's entry point; loads check that it exists. */
public final class InternalMobileAds {
    public static final InternalMobileAds instance = new InternalMobileAds();
}
