// Stand-in for the next-generation ads SDK's app-open ad preloader (not served); ads never fill.
package unnamed;

/** Preloads app-open ads by ad unit id. q starts a preload, which never fills, so gi.a(id) stays null. */
public final class n6 {
    public void q(String adUnitId, f04 request) {
    }
}
