// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

/** Hands out the SDK's components. */
public interface ComponentProvider {
}
