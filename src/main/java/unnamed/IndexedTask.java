package unnamed;

import org.chromium.net.UrlResponseInfo;

/**
 * A step of cronet's Java request, picked by kind. Kind 22: the app callback hears the redirect
 * to pendingRedirectUrl; a throw from it ends the request with a callback error.
 */
public final class IndexedTask implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public IndexedTask(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        HttpUrlRequest request = (HttpUrlRequest) first;
        try {
            request.callbackDispatcher.callback.onRedirectReceived(request, (UrlResponseInfo) second, request.pendingRedirectUrl);
        } catch (Exception e) {
            request.onCallbackError(new CallbackExceptionImpl("Exception received from UrlRequest.Callback", e));
        }
    }
}
