// Stand-in for an internal of an ads SDK (which one is not known; not served); ads never fill.
package unnamed;

/** An ad adapter request; only its key is read. */
public class AdapterRequest {
    public AdapterKey key;

    public AdapterKey getKey() {
        return key;
    }
}
