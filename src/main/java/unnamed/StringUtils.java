package unnamed;

/** Null-safe string checks of the download chains, and the URL rule for keeping a link's query. */
public final class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /** A link keeps its query when the query names the story item (story_media_id). */
    public static boolean keepsQuery(String url) {
        return url.contains("story_media_id=");
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
