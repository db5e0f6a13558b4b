package unnamed;

import androidx.webkit.JavaScriptExecutionException;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebViewOutcomeReceiver;
import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Keeps the boundary interface it adapts. The reference cannot be reassigned. Each call is handed
 * on to webkit's own proxy over that boundary, which checks that the WebView supports it.
 */
public final class ReplyProxyAdapter extends JavaScriptReplyProxy {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxyAdapter(JsReplyProxyBoundaryInterface boundary) {
        super();
        this.boundary = boundary;
    }

    @Override
    public void postMessage(String message) {
        new JavaScriptReplyProxyImpl(boundary).postMessage(message);
    }

    @Override
    public void postMessage(byte[] message) {
        new JavaScriptReplyProxyImpl(boundary).postMessage(message);
    }

    @Override
    public void executeJavaScript(String script, WebViewOutcomeReceiver<String, JavaScriptExecutionException> callback) {
        new JavaScriptReplyProxyImpl(boundary).executeJavaScript(script, callback);
    }
}
