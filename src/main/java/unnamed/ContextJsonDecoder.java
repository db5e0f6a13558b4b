package unnamed;

import com.google.gson.JsonParser;

/**
 * Turns the contextJSON text cut from an Instagram embed page, still escaped as the JSON string it
 * stands in, back into JSON text.
 */
public final class ContextJsonDecoder {
    public static String decode(String escaped) {
        return JsonParser.parseString("\"" + escaped + "\"").getAsString();
    }
}
