package unnamed;

import java.util.LinkedHashMap;

/** Kotlin's internal map builder: a map filled by put, then handed on by build() (which returns itself). */
public class MapBuilder extends LinkedHashMap<String, Object> {
    public MapBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    public MapBuilder build() {
        return this;
    }
}
