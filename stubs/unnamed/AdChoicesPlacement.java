// Stand-in for the next-generation Google Mobile Ads SDK's public API (not served); ads never fill.
package unnamed;

/** The corner of a native ad where the AdChoices icon goes. */
public enum AdChoicesPlacement {
    TOP_RIGHT
}
