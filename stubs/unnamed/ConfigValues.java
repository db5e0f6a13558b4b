// Stand-in for Firebase Remote Config's value lookup (not served).
package unnamed;

import android.util.Log;

import java.util.regex.Pattern;

/** The active and default values of the remote settings, and how text reads as a boolean. */
public final class ConfigValues {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCache activeCache = new ConfigCache();
    public final ConfigCache defaultsCache = new ConfigCache();

    /** The value under key in the cache, or null. */
    public static String readString(ConfigCache cache, String key) {
        return cache.values.get(key);
    }

    /** Tells read listeners of a value read; there are none here. */
    public void notifyRead(String key, Object values) {
    }

    public static void logMissing(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
