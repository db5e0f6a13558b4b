// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

/** The value of one entry of a notified map. */
public class EntryValue {
}
