// Stand-in for the next-generation Google Mobile Ads SDK's public API (not served); ads never fill.
package unnamed;

/** The kind of an ad request; the app asks as UNKNOWN. */
public enum RequestKind {
    UNKNOWN
}
