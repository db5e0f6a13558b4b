package unnamed;

/**
 * The state of one transport-runtime upload (the library's Uploader keeps it private) that its
 * queued tasks read. retryListener is the WorkScheduler that schedules a failed upload again.
 */
public class DownloadContext {
    public Object retryListener;

    public DownloadContext(Object retryListener) {
        this.retryListener = retryListener;
    }
}
