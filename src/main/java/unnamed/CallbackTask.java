package unnamed;

import org.chromium.net.UrlResponseInfo;

import java.nio.ByteBuffer;

/**
 * Hands a filled buffer to the user's onReadCompleted (kind 9, the only kind built). The buffer is
 * passed as the reader left it, position after the last byte read.
 */
public class CallbackTask implements Runnable {
    public final RequestCallbacks client; public final UrlResponseInfo info; public final ByteBuffer data; public final int kind;

    public CallbackTask(RequestCallbacks client, UrlResponseInfo info, ByteBuffer data, int kind) {
        this.client = client; this.info = info; this.data = data; this.kind = kind;
    }

    @Override public void run() {
        try {
            client.callback.onReadCompleted(client.request, info, data);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
