// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class ds1 {
    /** The string under key, or the fallback when it is missing or null. */
    public static String a(JsonObject json, String key, String fallback) {
        JsonElement element = json.get(key);
        return element == null || element.isJsonNull() ? fallback : element.getAsString();
    }
}
