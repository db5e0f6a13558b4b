// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

/** How an ad overlay is laid over its view. */
public class OverlayOptions {
}
