package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;
import uet.video.downloader.videodownloader.threads.model.TikTokVideoInfo;

/**
 * Link patterns. extractUrl takes the first web link out of pasted or shared text ("Look at this
 * https://..."), and gives the text back unchanged when it holds none, so callers can still tell
 * empty input from text that is not a link. Also the TikTok pieces: the clients (both send through
 * HostMapper; {@code NO_REDIRECT_CLIENT} never follows redirects, so callers read Location by hand), the short-link
 * pattern and the reading of the API's {@code data} object.
 */
public final class UrlPatterns {
    public static final Pattern URL_PATTERN = Pattern.compile("https?://[^\\s\"'<>]+", Pattern.CASE_INSENSITIVE);
    public static final Pattern TIKTOK_URL_PATTERN =
            Pattern.compile("https?://(?:[a-z0-9-]+\\.)*tiktok\\.com/\\S*", Pattern.CASE_INSENSITIVE);

    public static String extractUrl(String text) {
        Matcher matcher = URL_PATTERN.matcher(text);
        return matcher.find() ? matcher.group() : text;
    }

    /** Client for the TikTok API calls. */
    public static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder().addInterceptor(new HostMapper()).build();
    /** Client that hands back redirects as they are, for expanding short links hop by hop. */
    public static final OkHttpClient NO_REDIRECT_CLIENT = HTTP_CLIENT.newBuilder().followRedirects(false).followSslRedirects(false).build();
    /** TikTok short links (vm./vt.tiktok.com, tiktok.com/t/), with or without scheme. */
    public static final Pattern SHORT_LINK_PATTERN = Pattern.compile(
            "(?:https?://)?(?:(?:vm|vt)\\.tiktok\\.com/|(?:www\\.)?tiktok\\.com/t/)[^\\s\"'<>]+", Pattern.CASE_INSENSITIVE);
    /** The setting that holds the fallback fetch service's bearer token (not kept in the code). */
    public static final String BEARER_SETTING = "fetch.bearer";

    /** The short link found in the text, with https:// when it came without a scheme. */
    public static String shortLink(String text) {
        Matcher matcher = SHORT_LINK_PATTERN.matcher(text);
        String link = matcher.find() ? matcher.group() : text;
        return link.matches("(?i)https?://.*") ? link : "https://" + link;
    }

    /** The fallback service's bearer value, from the setting; empty when unset (the service refuses it). */
    public static String bearerToken() {
        return System.getProperty(BEARER_SETTING, "");
    }

    /**
     * Reads the API's data object (tikwm's shape, which the fallback service answers too): title,
     * play or images, cover, author. Null data or data with neither video nor images gives null.
     */
    public static TikTokVideoInfo parseVideoInfo(JSONObject data, boolean fallback) {
        if (data == null) return null;
        TikTokVideoInfo info = new TikTokVideoInfo();
        info.description = data.optString("title", "");
        info.videoUrl = data.optString(fallback && data.has("hdplay") ? "hdplay" : "play", null);
        info.cover = data.optString("cover", data.optString("origin_cover", null));
        JSONArray images = data.optJSONArray("images");
        for (int i = 0; images != null && i < images.length(); i++) info.images.add(images.optString(i));
        JSONObject author = data.optJSONObject("author");
        if (author != null) {
            info.authorUsername = author.optString("unique_id", null);
            info.authorNickname = author.optString("nickname", null);
            info.authorAvatar = author.optString("avatar", null);
        }
        return info.videoUrl == null && info.images.isEmpty() ? null : info;
    }
}
