package uet.video.downloader.videodownloader.threads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;

import unnamed.AppOpenAdManager;

/**
 * The Application. It keeps itself and its context for code that has neither, holds the ad flow
 * (adManager), the signed-in cookies the download chains send, and the remote-config values
 * SplashScreen reads in; it starts the app-open ads.
 */
public class App extends Application {
    public static App instance;
    public static Context appContext;
    public static final AdManager adManager = new AdManager();

    /** Remote config: kept for the update prompt. */
    public static boolean forceInstall;
    public static String installPackage = "";
    /** Remote config: least time between two interstitials, for high-paying and other ad units. */
    public static long highEcpmIntervalMs = 30_000L;
    public static long normalIntervalMs = 60_000L;

    /** Downloads whose images are still being fetched, by image URL. */
    public static final HashMap<String, Object> activeTasks = new HashMap<>();

    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        appOpenAdManager = new AppOpenAdManager(this);
    }

    public static HashMap<String, Object> getActiveTasks() {
        return activeTasks;
    }

    /** The cookies of the signed-in session as one header value ("a=1; b=2"), or "". */
    public static String getCookieString() {
        return instance.getSharedPreferences("THREADS_DOWNLOADER", MODE_PRIVATE).getString("cookie", "");
    }

    /** The signed-in cookies by name. */
    public static HashMap<String, String> getCookieMap() {
        HashMap<String, String> cookies = new HashMap<>();
        for (String part : getCookieString().split(";")) {
            int equals = part.indexOf('=');
            if (equals > 0) {
                cookies.put(part.substring(0, equals).trim(), part.substring(equals + 1).trim());
            }
        }
        return cookies;
    }

    /** The session id cookie, or null when not signed in. */
    public static String getSessionId() {
        return getCookieMap().get("sessionid");
    }

    /**
     * The ad flow between screens. Interstitials and preloaded native ads come from the ads SDK,
     * which fills none here: showAd goes straight on to the next step, and getNativeAd has no ad
     * ready, so each screen loads its own.
     */
    public static final class AdManager {

        public ads_mobile_sdk.l12 getNativeAd() {
            return null;
        }

        /** Runs an ad request off the main thread; its callback brings the ad back. */
        public void loadNativeAd(Runnable request) {
            new Thread(request).start();
        }

        public void showAd(Activity activity, Runnable next) {
            next.run();
        }
    }
}
