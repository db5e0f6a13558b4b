// Stand-in for an internal of the InMobi ads SDK (not served); ads never fill.
package unnamed;

/** What an InMobi VAST parse fills. */
public class ParseTarget {
}
