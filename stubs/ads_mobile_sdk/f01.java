// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import android.util.Log;

public final class f01 {
    /** Logs an SDK error. */
    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
