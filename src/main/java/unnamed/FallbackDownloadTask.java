package unnamed;

/**
 * The stories fallback (kind 1): runs the story link through the CLIPSSAVER script on a new thread
 * (PostTask mode 0); when that finds nothing, TaskDispatcher kind 26 delivers null to the
 * dispatcher on the main thread.
 */
public final class FallbackDownloadTask implements Runnable {
    public final String pageUrl;
    public final String username;
    public final String originalUrl;
    public final TaskCallbackDispatcher dispatcher;
    public final InstagramDownloadTracker tracker;
    public final int kind;

    public FallbackDownloadTask(String pageUrl, String username, String originalUrl, TaskCallbackDispatcher dispatcher, InstagramDownloadTracker tracker, int kind) {
        this.pageUrl = pageUrl;
        this.username = username;
        this.originalUrl = originalUrl;
        this.dispatcher = dispatcher;
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Thread(new PostTask(pageUrl, tracker, originalUrl, System.currentTimeMillis(),
                new TaskDispatcher(26, dispatcher), username, dispatcher)).start();
    }
}
