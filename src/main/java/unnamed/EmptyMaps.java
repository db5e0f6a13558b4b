/*
 * Holds one shared, read-only empty map; any modification throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class EmptyMaps {
   public static final Map EMPTY_MAP = Collections.unmodifiableMap(new HashMap());
}
