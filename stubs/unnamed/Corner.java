// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

/** Where the AdChoices icon sits. */
public enum Corner {
    TOP_RIGHT
}
