/*
 * Helpers for fetching stories: a recursive search for a reels_media array in parsed JSON, a pick
 * of the largest image candidate, and story-download startup. downloadStory resolves /s/ share
 * links on a worker thread and re-enters with the target link. Otherwise it derives a username and
 * base URL. With a sessionid cookie it calls the stories API, handing in a timeout guard that
 * holds the fallback task; signed out, it runs the fallback directly. Results reach
 * DownloadCallback through the dispatcher.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.model.story.detail.CandidatesItem;
import uet.video.downloader.videodownloader.threads.model.story.detail.ItemsItem;

public abstract class StoryUtils {
    /**
     * DOTALL lets the group span line breaks, and the lazy .*? stops at the first closing tag, so
     * each data-sjs JSON script body is captured separately.
     */
    public static final Pattern SCRIPT_JSON_PATTERN = Pattern.compile(
            "<script type=\"application/json\"[^>]*data-sjs>(.*?)</script>",
            Pattern.DOTALL
    );

    /**
     * Depth-first: an object's own reels_media array wins before its children are searched,
     * children are visited in entry order, and the first match found is returned. Null, JsonNull,
     * primitives and a non-array reels_media give no match at that node.
     */
    public static JsonArray findReelsMedia(JsonElement elem) {
        if (elem == null || elem instanceof JsonNull) return null;

        if (elem instanceof JsonObject) {
            JsonObject obj = elem.getAsJsonObject();
            JsonElement reels = obj.get("reels_media");
            if (reels != null && reels instanceof JsonArray) {
                return reels.getAsJsonArray();
            }
            Iterator iterator = obj.entrySet().iterator();
            while (iterator.hasNext()) {
                JsonArray found = findReelsMedia((JsonElement) ((Map.Entry) iterator.next()).getValue());
                if (found != null) return found;
            }
        } else if (elem instanceof JsonArray) {
            ArrayList elements = new ArrayList(elem.getAsJsonArray().asList());
            for (Object child : elements) {
                JsonArray found = findReelsMedia((JsonElement) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static String getBestImageUrl(ItemsItem item) {
        if (item.getImageVersions2() != null &&
                item.getImageVersions2().getCandidates() != null &&
                !item.getImageVersions2().getCandidates().isEmpty()) {
            CandidatesItem best = null;
            for (CandidatesItem c : item.getImageVersions2().getCandidates()) {
                // Ranks by width times height; on a tie the earlier candidate stays, because only
                // a strictly larger area replaces it.
                if (best == null || c.getWidth() * c.getHeight() > best.getWidth() * best.getHeight()) {
                    best = c;
                }
            }
            return best != null ? best.getUrl() : null;
        }
        return null;
    }

    /**
     * The stories link that a /s/ share link redirects to (Location read by hand), or null when it
     * does not lead to one.
     */
    public static String shareTarget(String link) {
        // HEAD on the no-redirect client leaves the first hop's Location header readable.
        // Try-with-resources closes the response, and any failure, including an unparsable URL,
        // returns null.
        try (Response hop = UrlPatterns.NO_REDIRECT_CLIENT.newCall(new Request.Builder().url(link).head().build()).execute()) {
            String location = hop.header("Location");
            return location != null && location.contains("/stories/") ? location : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static void downloadStory(String originalUrl, DownloadCallback callback) {
        // A /s/ share link names no user (its segment 2 is an id): the link it redirects to does.
        // It is read on a worker thread, then the story link goes the usual way.
        if (originalUrl.contains("/s/")) {
            // The blocking HEAD request runs on a new thread. When no story target is found, the
            // callback gets null on the main looper.
            new Thread(() -> {
                String target = shareTarget(originalUrl);
                // The recursive call runs on this worker thread, not the main one.
                if (target != null) downloadStory(target, callback);
                else new Handler(Looper.getMainLooper()).post(() -> callback.onResult(null));
            }).start();
            return;
        }
        InstagramDownloadTracker tracker = new InstagramDownloadTracker("story");
        TaskCallbackDispatcher dispatcher = new TaskCallbackDispatcher(tracker, 15, callback);
        long overallStart = System.currentTimeMillis();

        Retrofit.Builder app = new Retrofit.Builder();
        app.baseUrl(HostMapper.map("https://www.instagram.com/"));
        Retrofit retrofit = app.build();

        String cleanUrl = originalUrl;
        String[] urlParts = cleanUrl.replaceAll("https://", "").split("/");
        String username = urlParts[Math.min(2, urlParts.length - 1)];

        String cookie = App.getCookieString();

        // Extract base URL from original
        String baseUrl;
        if (cleanUrl.contains("/stories/")) {
            // Story links are rebuilt from the username, which drops any media id and query after
            // it.
            baseUrl = "https://www.instagram.com/stories/" + username + "/";
        } else if (!StringUtils.keepsQuery(cleanUrl)) {
            int qIdx = cleanUrl.indexOf("?");
            baseUrl = qIdx != -1 ? cleanUrl.substring(0, qIdx) : cleanUrl;
        } else {
            baseUrl = cleanUrl;
        }

        FallbackDownloadTask fallback = new FallbackDownloadTask(baseUrl, username, originalUrl, dispatcher, tracker, 1);

        // Only a cookie string containing sessionid counts as signed in; a missing csrftoken
        // becomes an empty string.
        if (cookie != null && cookie.contains("sessionid")) {
            TimeoutGuard timeout = new TimeoutGuard(baseUrl, 8, fallback);
            String csrf = (String) ((HashMap) App.getCookieMap()).get("csrftoken");
            if (csrf == null) csrf = "";

            InstagramApi api = retrofit.create(InstagramApi.class);
            // enqueue returns at once; the response goes to DownloadResponseHandler, which is
            // given the tracker, start time, timeout guard and dispatcher.
            api.getStories(
                    cookie,
                    "Mozilla/5.0 (Linux; Android 13; SM-G991B Build/TP1A.220624.014; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/116.0.5845.163 Mobile Safari/537.36",
                    csrf,
                    username
            ).enqueue(new DownloadResponseHandler(tracker, overallStart, timeout, originalUrl, username, dispatcher));
        } else {
            // When signed out, the tracker records the skipped attempt, and then the fallback runs
            // synchronously on the calling thread.
            tracker.recordAttempt("SIGNED_IN_STORIES", "skipped", overallStart);
            Log.d("InstagramDownloader", "[SIGNED_IN_STORIES] skipped: not signed in, trying clipssaver for " + baseUrl);
            fallback.run();
        }
    }
}
