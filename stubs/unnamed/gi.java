// Stand-in for the next-generation ads SDK's app-open ad entry point (not served); ads never fill.
package unnamed;

/** Holds the app-open preloader (field a) and hands out preloaded ads (a(id)), of which there are none. */
public final class gi {
    public static final n6 a = new n6();

    /** The preloaded app-open ad for the ad unit id, or null; ads never fill, so always null. */
    public static ads_mobile_sdk.sk a(String adUnitId) {
        return null;
    }
}
