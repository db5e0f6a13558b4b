package unnamed;

import org.chromium.net.UrlRequest;

import java.util.concurrent.Executor;

/**
 * The user's UrlRequest.Callback of a cronet Java request, called on the user's executor. Reads and
 * the final success call go through the same executor, so they arrive in the order posted.
 */
public class RequestCallbacks {
    public final UrlRequest.Callback callback;
    public final UrlRequest request;
    public final Executor userExecutor;

    public RequestCallbacks(UrlRequest.Callback callback, UrlRequest request, Executor userExecutor) {
        this.callback = callback;
        this.request = request;
        this.userExecutor = userExecutor;
    }

    public void postRead(Runnable task, String name) {
        userExecutor.execute(task);
    }

    public void postTerminal(Runnable task, String name) {
        userExecutor.execute(task);
    }
}
