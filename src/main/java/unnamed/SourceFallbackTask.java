package unnamed;

import uet.video.downloader.videodownloader.threads.model.ThreadsPost;

/** Moves an Instagram post on to the next source (index + 1) when the current one found nothing. */
public final class SourceFallbackTask implements Runnable {
    public final int index;
    public final String pageUrl;
    public final String fallbackName;
    public final ThreadsPost post;
    public final TaskCallbackDispatcher callback;

    public SourceFallbackTask(int index, String pageUrl, String fallbackName, ThreadsPost post, TaskCallbackDispatcher callback) {
        this.index = index;
        this.pageUrl = pageUrl;
        this.fallbackName = fallbackName;
        this.post = post;
        this.callback = callback;
    }

    @Override
    public void run() {
        InstagramDownloader.tryDownloadSource(index + 1, pageUrl, fallbackName, post, callback);
    }
}
