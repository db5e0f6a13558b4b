package unnamed;

import org.chromium.net.UrlRequest;

import java.util.concurrent.Executor;

/**
 * Runs a cronet request's app callback on the app's executor; finish runs the request-finished
 * listener, if any, once the last callback is done.
 */
public class CallbackDispatcher {
    public final HttpUrlRequest request;
    public final UrlRequest.Callback callback;
    public final Executor executor;
    public Runnable onFinished;

    public CallbackDispatcher(HttpUrlRequest request, UrlRequest.Callback callback, Executor executor) {
        this.request = request;
        this.callback = callback;
        this.executor = executor;
    }

    public void finish() {
        if (onFinished != null) {
            onFinished.run();
        }
    }
}
