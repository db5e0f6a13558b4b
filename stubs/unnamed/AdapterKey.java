// Stand-in for an internal of an ads SDK (which one is not known; not served); ads never fill.
package unnamed;

/** The key an adapter is registered under. */
public class AdapterKey {
}
