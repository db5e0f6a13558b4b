package unnamed;

import android.content.Context;

/**
 * The app's settings in the "THREADS_DOWNLOADER" preferences: the chosen language and the premium
 * flag. Every premium check of the app reads isPremium; only a finished purchase calls setPremium.
 */
public final class AppPrefs {
    public static final String FILE = "THREADS_DOWNLOADER";
    public static final String KEY_PREMIUM = "is_premium";

    /** The stored language code, or "" when none was chosen yet (never null). */
    public static String getLanguage(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString("KEY_LANGUAGE", "");
    }

    public static boolean isPremium(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(KEY_PREMIUM, false);
    }

    public static void setPremium(Context context, boolean premium) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(KEY_PREMIUM, premium).apply();
    }
}
