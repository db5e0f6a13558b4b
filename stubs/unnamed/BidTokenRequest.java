// Stand-in for an internal of the Vungle ads SDK (not served); ads never fill.
package unnamed;

/** A bid token request of the Vungle SDK. */
public class BidTokenRequest {
}
