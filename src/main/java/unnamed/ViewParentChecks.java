package unnamed;

import android.util.Log;

/** Logs a warning that a view's parent is not the kind expected. */
public final class ViewParentChecks {
    public static void warn(Object parent, String message) {
        Log.w("ViewParentChecks", message + parent);
    }
}
