// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

/** How an ad binds to its view. */
public class AdBindingOptions {
}
