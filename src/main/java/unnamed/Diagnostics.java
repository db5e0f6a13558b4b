package unnamed;

import android.util.Log;

/** Reports a failure that the caller goes on from (logged as a warning; nothing is thrown). */
public final class Diagnostics {
    public static void reportFailure(Object value, String message) {
        Log.w("Diagnostics", message + value);
    }
}
