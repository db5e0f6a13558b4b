// Stand-in for Firebase Crashlytics internals (not served); custom keys are kept in memory.
package unnamed;

import android.content.Context;

/** Holds the user metadata (custom keys) of the crash reports, for the app's context. */
public class UserMetadataHandler {
    public final Context context;
    public final Metadata metadata = new Metadata();

    public UserMetadataHandler(Context context) {
        this.context = context;
    }

    /** The metadata: at most 64 custom keys, each key and value cut to 1024 characters. */
    public static class Metadata {
        public final Object customKeys = new KeyValueStore(64, 1024);
    }
}
