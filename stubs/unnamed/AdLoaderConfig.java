// Stand-in for an ad request's configuration in the next-generation Google Mobile Ads SDK (not served).
package unnamed;

/** A built ad request; adProvider hands out its ad, which stays null as no ad fills. */
public class AdLoaderConfig {
    public Object adProvider;
}
