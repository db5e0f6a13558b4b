// Stand-in for Firebase Remote Config (not served); it answers its defaults.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/**
 * Remote settings: a fetch reaches no server here, so it succeeds with nothing new and every value
 * is the default set by the app (empty text or 0 when there is none).
 */
public final class RemoteSettings {
    public static RemoteSettings instance;

    public final ConfigValues values = new ConfigValues();

    public static synchronized RemoteSettings getInstance() {
        if (instance == null) {
            instance = new RemoteSettings();
        }
        return instance;
    }

    public void setDefaults(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.defaultsCache.values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /** Fetches and activates; there is no server, so the active values stay as they were. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        String value = ConfigValues.readString(values.activeCache, key);
        if (value == null) {
            value = ConfigValues.readString(values.defaultsCache, key);
        }
        if (value == null) {
            ConfigValues.logMissing(key, "String");
            return "";
        }
        return value;
    }

    /** The value as a number; text that is not a number gives 0. */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
