// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

/** Dispatches an ad request's events. */
public class AdLoaderDispatcher {
}
