package unnamed;

import android.view.View;

/** Told to retry a request from its view (TaskDispatcher type 13). */
public interface RetryCallback {
    void onRetry(RetryRequest request, View view, boolean userAction);
}
