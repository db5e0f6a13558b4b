package unnamed;

import org.chromium.net.UrlResponseInfo;

import java.net.HttpURLConnection;
import java.nio.channels.ReadableByteChannel;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Cronet's Java fallback request (JavaUrlRequest) as its body read sees it: the response body
 * channel, the user callbacks and the request state. State 5 means reading, 7 complete; only the
 * reader that moves 5 to 7 reports success.
 */
public class ChannelRequest {
    public ReadableByteChannel channel;
    public int readCount;
    public RequestCallbacks callbacks;
    public UrlResponseInfo responseInfo;
    public final AtomicInteger state = new AtomicInteger();
    public HttpURLConnection connection;
    public final Executor executor;

    public ChannelRequest(Executor executor) {
        this.executor = executor;
    }

    /** Runs the task on the request's own executor; name says which step it is. */
    public void post(Runnable task, String name) {
        executor.execute(task);
    }

    /** Closes the connection once; later calls do nothing. */
    public void fireDisconnect() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }
}
