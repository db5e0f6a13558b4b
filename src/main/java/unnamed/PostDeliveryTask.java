package unnamed;

import uet.video.downloader.videodownloader.threads.model.ThreadsPost;

/**
 * Saves a parsed Threads post's media and hands the post to the callback; runs on its own thread.
 * Items whose media could not be saved are dropped, so a post may arrive with fewer items, or none.
 * Kind 0 is a post read from the page, kind 1 one read from the signed-in media API.
 */
public class PostDeliveryTask implements Runnable {
    public final ThreadsPost post;
    public final DownloadCallback callback;
    public final int kind;

    public PostDeliveryTask(ThreadsPost post, DownloadCallback callback, int kind) {
        this.post = post;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppUtils.downloadPostMedia(post);
        callback.onResult(post);
    }
}
