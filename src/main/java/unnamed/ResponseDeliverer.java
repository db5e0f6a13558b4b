package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The engine call's callback inside HttpCall: hands the result to the caller's callback on the
 * call's callbackExecutor, as DispatchRunnable kind 8 (response) or 9 (failure).
 */
public final class ResponseDeliverer implements Callback {
    public final HttpCall call;
    public final Callback callback;

    public ResponseDeliverer(HttpCall call, Callback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call engineCall, Response response) {
        call.callbackExecutor.execute(new DispatchRunnable(this, callback, response, 8));
    }

    @Override
    public void onFailure(Call engineCall, Throwable error) {
        call.callbackExecutor.execute(new DispatchRunnable(this, callback, error, 9));
    }
}
