package unnamed;

import uet.video.downloader.videodownloader.threads.model.AppPost;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;

/**
 * Hands a found post on. Kinds 0 and 1 (Threads answers, on a worker thread) save the post's media,
 * dropping items that could not be saved, then call the callback. Kind 2 (the Instagram embed
 * source, on the main thread, media already saved) drops unsaved items and records the source:
 * with items left the post goes to the callback, else the script sources are tried from the first.
 */
public final class PostDeliveryTask implements Runnable {
    public final int kind;
    public final ThreadsPost post;
    public final ResultCallback callback;
    public final long startTime;
    public final InstagramDownloadTracker tracker;
    public final String url;
    public final String label;

    public PostDeliveryTask(ThreadsPost post, ResultCallback callback, int kind) {
        this(kind, post, callback, 0L, null, null, null);
    }

    public PostDeliveryTask(long startTime, TaskCallbackDispatcher callback, InstagramDownloadTracker tracker, String url, String label, ThreadsPost post) {
        this(2, post, callback, startTime, tracker, url, label);
    }

    private PostDeliveryTask(int kind, ThreadsPost post, ResultCallback callback, long startTime, InstagramDownloadTracker tracker, String url, String label) {
        this.kind = kind;
        this.post = post;
        this.callback = callback;
        this.startTime = startTime;
        this.tracker = tracker;
        this.url = url;
        this.label = label;
    }

    @Override
    public void run() {
        if (kind != 2) {
            AppUtils.downloadPostMedia(post);
            callback.onResult(post);
            return;
        }
        post.getLstPost().removeIf((AppPost item) -> StringUtils.isEmpty(item.getLocalPathImage()));
        if (post.getLstPost().isEmpty()) {
            tracker.recordAttempt("EMBED", "save_failed", startTime);
            InstagramDownloader.tryDownloadSource(0, url, label, post, (TaskCallbackDispatcher) callback);
        } else {
            tracker.recordAttempt("EMBED", "ok", startTime);
            callback.onPostLoaded(post);
        }
    }
}
