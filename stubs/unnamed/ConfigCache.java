// Stand-in for Firebase Remote Config's value cache (not served).
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** One set of remote values, by key. */
public final class ConfigCache {
    public final Map<String, String> values = new HashMap<>();

    public Map<String, String> getCurrent() {
        return values;
    }
}
