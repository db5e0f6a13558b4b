package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Link patterns. extractUrl takes the first web link out of pasted or shared text ("Look at this
 * https://..."), and gives the text back unchanged when it holds none, so callers can still tell
 * empty input from text that is not a link.
 */
public final class UrlPatterns {
    public static final Pattern URL_PATTERN = Pattern.compile("https?://[^\\s\"'<>]+", Pattern.CASE_INSENSITIVE);
    public static final Pattern TIKTOK_URL_PATTERN =
            Pattern.compile("https?://(?:[a-z0-9-]+\\.)*tiktok\\.com/\\S*", Pattern.CASE_INSENSITIVE);

    public static String extractUrl(String text) {
        Matcher matcher = URL_PATTERN.matcher(text);
        return matcher.find() ? matcher.group() : text;
    }
}
