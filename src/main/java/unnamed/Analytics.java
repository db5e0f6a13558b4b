package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's analytics events, logged through Firebase Analytics. */
public final class Analytics {

    public static void logEvent(Context context, String name, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }

    /** The parameters of an event that carries one string value. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
