// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

/** A native ad's media aspect ratio. */
public enum ConfigMode {
    UNKNOWN
}
