/*
 * Collects per-post analytics for download parsing: a tracker counts source attempts, remembers
 * the last outcome and the source that succeeded, and sends one summary event. Trackers can be
 * registered per post in a shared map, and forPost looks them up. Each event is written to the
 * debug log and then sent through Analytics with the app context. Call recordAttempt for each
 * source tried, then finish once.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;

/**
 * Logs analytics events about the sources tried while parsing a post for download.
 */
public final class InstagramDownloadTracker {

    /**
     * Keys are held weakly, so an entry disappears once its post is no longer strongly reachable;
     * the synchronized wrapper lets several threads read and register trackers.
     */
    public static final Map<ThreadsPost, InstagramDownloadTracker> trackers =
            Collections.synchronizedMap(new WeakHashMap<ThreadsPost, InstagramDownloadTracker>());

    public final String kind;
    public final long startTimeMs = System.currentTimeMillis();
    public final boolean signedIn;
    public int attemptCount;
    public String lastOutcome = "none";
    public String successSource = "none";
    public boolean finished;

    public InstagramDownloadTracker(String kind) {
        this.kind = kind;
        String cookie = App.getCookieString();
        // Decided once, at construction, from whether the current cookie string contains
        // "sessionid"; a null cookie counts as signed out.
        this.signedIn = cookie != null && cookie.contains("sessionid");
    }

    /**
     * @return the tracker registered for the post, or a new "post" tracker when none is registered.
     */
    public static InstagramDownloadTracker forPost(ThreadsPost post) {
        InstagramDownloadTracker tracker = trackers.get(post);
        // The fallback tracker is not put into the map, so a second call for the same unregistered
        // post gets a fresh tracker with separate counts.
        return tracker != null ? tracker : new InstagramDownloadTracker("post");
    }

    public static void logEmbedProfile(String source, String outcome, int httpCode, long durationMs) {
        Bundle bundle = new Bundle();
        bundle.putString("ig_source", source);
        bundle.putString("ig_outcome", outcome);
        // The int code is widened to a long because the value is stored with putLong.
        bundle.putLong("ig_http_code", httpCode);
        bundle.putLong("ig_duration_ms", durationMs);
        logEvent(bundle, "ig_embed_profile");
    }

    public static void logEvent(Bundle bundle, String eventName) {
        Log.d("InstagramDownloader", "[EVENT] " + eventName + " " + bundle);
        Analytics.logEvent(App.appContext, eventName, bundle);
    }

    /** Records one source attempt and logs it; skipped or bypassed attempts are not counted. */
    public synchronized void recordAttempt(String source, String outcome, long startTimeMs) {
        // Skipped and bypassed outcomes still update lastOutcome and are logged, but they do not
        // count. For the outcomes "fail", "skipped" and "ok", the logged positions are 1, 0 and 2,
        // and attemptCount ends at 2.
        boolean preAuthSkip = "skipped".equals(outcome) || "bypassed".equals(outcome);
        if (!preAuthSkip) attemptCount++;
        lastOutcome = source + ":" + outcome;
        if ("ok".equals(outcome)) successSource = source;
        // The duration runs from the caller's start time for this attempt, not from the tracker's
        // own startTimeMs.
        long durationMs = System.currentTimeMillis() - startTimeMs;

        Bundle bundle = new Bundle();
        bundle.putString("ig_kind", kind);
        bundle.putString("ig_signed_in", signedIn ? "1" : "0");
        bundle.putString("ig_source", source);
        bundle.putString("ig_outcome", outcome);
        bundle.putLong("ig_position", preAuthSkip ? 0 : attemptCount);
        bundle.putLong("ig_duration_ms", durationMs);
        logEvent(bundle, "ig_source_attempt");
    }

    /**
     * Logs the final parse result; only the first call has an effect.
     *
     * @param success whether parsing produced a result
     */
    public synchronized void finish(boolean success) {
        // The finished flag, checked under the object's lock, keeps later calls from sending a
        // second parse result.
        if (finished) return;
        finished = true;
        Bundle bundle = new Bundle();
        bundle.putString("ig_kind", kind);
        bundle.putString("ig_signed_in", signedIn ? "1" : "0");
        bundle.putString("ig_success", success ? "1" : "0");
        // A failed parse reports the source "none" even if an earlier attempt recorded "ok".
        bundle.putString("ig_source", success ? successSource : "none");
        bundle.putLong("ig_attempts", attemptCount);
        bundle.putString("ig_last_outcome", lastOutcome);
        bundle.putLong("ig_duration_ms", System.currentTimeMillis() - startTimeMs);
        bundle.remove("ig_position");
        logEvent(bundle, "ig_parse_result");
    }
}
