// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import android.os.Looper;

public final class cf2 {
    /** Checks that the call runs on the main thread. */
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
