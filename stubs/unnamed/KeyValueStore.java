// Stand-in for Firebase Crashlytics internals (not served); custom keys are kept in memory.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The custom keys of crash reports. A null key is refused; keys and values are trimmed and cut to
 * the maximum length; once full, new keys are dropped while known keys still update.
 */
public class KeyValueStore {
    public final int maxEntries;
    public final int maxLength;
    public final Map<String, String> keys = new LinkedHashMap<>();

    public KeyValueStore(int maxEntries, int maxLength) {
        this.maxEntries = maxEntries;
        this.maxLength = maxLength;
    }

    public synchronized boolean put(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        String name = cut(key);
        if (keys.size() >= maxEntries && !keys.containsKey(name)) {
            return false;
        }
        keys.put(name, value == null ? "" : cut(value));
        return true;
    }

    public String cut(String text) {
        String trimmed = text.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
