package unnamed;

import android.util.Log;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The state of a request of cronet's Java implementation (not in cronet-api): URLs, the state
 * machine and the error path. The network work (start, read, ...) is left to subclasses.
 * States: 0 not started, 1 started, 2 redirect received, 3 awaiting follow, 6 error, 7 complete,
 * 8 cancelled; once in 6 to 8 no transition runs.
 */
public abstract class HttpUrlRequest extends UrlRequest {
    public String currentUrl;
    public String pendingRedirectUrl;
    public final List<String> urlChain = new ArrayList<>();
    public final AtomicInteger state = new AtomicInteger(0);
    public final Engine engine;
    public CallbackDispatcher callbackDispatcher;
    public UrlResponseInfo responseInfo;

    public HttpUrlRequest(Engine engine, String url) {
        this.engine = engine;
        this.currentUrl = url;
        this.urlChain.add(url);
    }

    /** Moves from expected to next and runs afterTransition; out of order only after an end state. */
    public void transitionState(int expected, int next, Runnable afterTransition) {
        if (!state.compareAndSet(expected, next)) {
            int current = state.get();
            if (current != 8 && current != 6) {
                throw new IllegalStateException("Invalid state transition - expected " + expected + " but was " + current);
            }
        } else {
            afterTransition.run();
        }
    }

    /** Ends the request with the error once; its callback hears onFailed on its executor. */
    public void onCallbackError(CronetException error) {
        int current = state.get();
        if (current < 6 && state.compareAndSet(current, 6)) {
            callbackDispatcher.executor.execute(new DispatchRunnable(callbackDispatcher, responseInfo, error, 20));
        }
    }

    public void logCallbackError(String method, Exception e) {
        Log.e("JavaUrlRequest", "Exception in " + method + " method", e);
    }

    /** The engine's count of requests not finished yet. */
    public static class Engine {
        public final AtomicInteger activeRequestCount = new AtomicInteger();
    }
}
