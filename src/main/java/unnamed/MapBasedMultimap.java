package unnamed;

import java.util.Map;

/**
 * The state of a multimap that WrappedCollection views write through: map holds each key's
 * non-empty value list, totalSize the count of values under all keys.
 */
public class MapBasedMultimap {
    public final Map map;
    public int totalSize;

    public MapBasedMultimap(Map map) {
        this.map = map;
    }
}
