// Stand-in for an internal of an ads SDK (which one is not known; not served); ads never fill.
package unnamed;

/** Makes adapters; with no ads SDK there is none, so it gives null. */
public class AdapterRegistry {
    public Object create(AdapterKey key, Class<?> adapterClass) {
        return null;
    }
}
