// Stand-in for an internal of an ads SDK (which one is not known; not served); ads never fill.
package unnamed;

/** Picks the adapter class for a request. */
public interface AdapterSource {
    Object resolveAdapter(AdapterRequest request);
}
