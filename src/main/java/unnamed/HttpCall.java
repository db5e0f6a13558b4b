package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit's executor callback call (package-private in retrofit): a Call whose enqueue
 * delivers the engine call's result on callbackExecutor (DispatchRunnable kinds 8 and 9).
 * A response that arrives after cancel is reported as an "Canceled" failure.
 */
public final class HttpCall implements Call {
    public final Executor callbackExecutor;
    public final Call engine;

    public HttpCall(Executor callbackExecutor, Call engine) {
        this.callbackExecutor = callbackExecutor;
        this.engine = engine;
    }

    @Override
    public void enqueue(Callback callback) {
        engine.enqueue(new ResponseDeliverer(this, callback));
    }

    @Override
    public Response execute() throws IOException {
        return engine.execute();
    }

    @Override
    public boolean isExecuted() {
        return engine.isExecuted();
    }

    @Override
    public void cancel() {
        engine.cancel();
    }

    @Override
    public boolean isCanceled() {
        return engine.isCanceled();
    }

    @Override
    public Call clone() {
        return new HttpCall(callbackExecutor, engine.clone());
    }

    @Override
    public Request request() {
        return engine.request();
    }

    @Override
    public Timeout timeout() {
        return engine.timeout();
    }
}
