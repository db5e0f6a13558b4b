package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

/**
 * The state of one transport-runtime upload (the library's Uploader keeps it private) that its
 * queued tasks read. retryListener is the WorkScheduler that schedules a failed upload again.
 */
public class DownloadContext {
    public Object retryListener;
    /** The event store (a TaskQueue) and the client health metrics store the queued tasks write to. */
    public Object eventStore, metricsStore;
    /** The store (a TaskQueue) whose transaction the upload's critical sections run in. */
    public Object guard;
    /** The android Context whose connectivity decides whether an upload runs now. */
    public Object context;
    /** The library's Uploader that sends a context's stored events to their backend. */
    public Uploader uploader;

    public DownloadContext(Object retryListener) {
        this.retryListener = retryListener;
    }

    /** Sends the stored events of the context to their backend and records the outcome. */
    public void process(TransportContext transportContext, int attemptNumber) {
        uploader.logAndUpdateState(transportContext, attemptNumber);
    }
}
