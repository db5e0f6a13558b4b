package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The mutable key to value map of a SavedState, filled from a copy of the given map. */
public class StateMap extends LinkedHashMap<String, Object> {
    public StateMap(Map<String, Object> values) {
        super(values);
    }
}
