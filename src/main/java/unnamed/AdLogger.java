package unnamed;

import android.util.Log;

/**
 * Error logging of the SDK pieces, with printf-style messages.
 */
public abstract class AdLogger {
    public static void logError(String format, Object[] args) {
        Log.e("TransportRuntime", String.format(format, args));
    }
}
