package unnamed;

import org.chromium.net.UrlResponseInfo;

/** Tells the user's callback that the request succeeded (kind 1, the only kind built). */
public class CallbackNotifier implements Runnable {
    public final RequestCallbacks client; public final UrlResponseInfo info; public final int kind;

    public CallbackNotifier(RequestCallbacks client, UrlResponseInfo info, int kind) {
        this.client = client; this.info = info; this.kind = kind;
    }

    @Override public void run() {
        client.callback.onSucceeded(client.request, info);
    }
}
