// Stand-in for the app-open ad's full-screen content listener of the ads SDK (not served); ads never fill.
package unnamed;

/** Listens to a shown app-open ad for its manager (AppOpenAdManager); as no ad ever fills, it is never handed an ad event. */
public final class ii {
    public final Object manager;

    public ii(Object manager) {
        this.manager = manager;
    }
}
