package unnamed;

import org.chromium.net.CallbackException;

/** cronet's exception for a throw inside an app callback or upload provider (not in cronet-api). */
public class CallbackExceptionImpl extends CallbackException {
    public CallbackExceptionImpl(String message, Throwable cause) {
        super(message, cause);
    }
}
