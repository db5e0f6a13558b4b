// Stand-in for Firebase In-App Messaging's headless logger (not served).
package unnamed;

import android.util.Log;

/** Debug log under the "FIAM.Headless" tag. */
public final class HeadlessLog {
    public static void debug(String message) {
        Log.d("FIAM.Headless", message);
    }
}
