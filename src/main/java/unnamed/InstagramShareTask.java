package unnamed;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Resolves an Instagram /share/ link: the link answers a redirect whose Location is the post, reel
 * or story link, which then downloads as any other. No Location, or a failed request, is a failed
 * download.
 */
public final class InstagramShareTask implements Runnable {
    public final String shareUrl;
    public final long startTime;
    public final DownloadCallback callback;
    public final int kind;

    public InstagramShareTask(String shareUrl, long startTime, DownloadCallback callback, int kind) {
        this.shareUrl = shareUrl;
        this.startTime = startTime;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        String location = null;
        // The client that follows no redirect, so the answer's own Location is read.
        try (Response response = UrlPatterns.NO_REDIRECT_CLIENT.newCall(new Request.Builder().url(shareUrl).build()).execute()) {
            location = response.header("Location");
        } catch (Exception e) {
            InstagramDownloader.logScriptMessage("share", "cannot resolve " + shareUrl + ": " + e.getMessage());
        }
        if (location == null || location.contains("/share/")) {
            callback.onPostLoaded(null);
            return;
        }
        InstagramDownloader.fetchInstagramPost(location, callback);
    }
}
