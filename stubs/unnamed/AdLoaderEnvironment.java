// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

/** The environment an ad request runs in. */
public class AdLoaderEnvironment {
}
