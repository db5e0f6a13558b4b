// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

/** Renders a loaded ad; none loads here. */
public interface AdRenderer {
}
