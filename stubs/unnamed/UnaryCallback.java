// Stand-in for an internal of the Vungle ads SDK (not served); ads never fill.
package unnamed;

/** A one-argument callback of the Vungle SDK. */
public interface UnaryCallback {
}
