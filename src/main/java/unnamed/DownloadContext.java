package unnamed;

/**
 * The state of one transport-runtime upload (the library's Uploader keeps it private) that its
 * queued tasks read. retryListener is the WorkScheduler that schedules a failed upload again.
 */
public class DownloadContext {
    public Object retryListener;
    /** The event store (a TaskQueue) and the client health metrics store the queued tasks write to. */
    public Object eventStore, metricsStore;

    public DownloadContext(Object retryListener) {
        this.retryListener = retryListener;
    }
}
