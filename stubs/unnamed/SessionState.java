// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

/** The state of the current ads session. */
public class SessionState {
}
