/*
 * Keeps app-open ads preloaded and shows one when the whole app comes back to the foreground. The
 * constructor reads a high-priority and a regular ad unit id from string resources, registers for
 * activity callbacks and process lifecycle events, and starts the first preload. Activity start
 * and destroy callbacks keep currentActivity up to date. On each process resume, non-premium users
 * get a fresh preload, and if a suitable screen is in front an ad is looked up, given a listener
 * and shown after a short delay. Two static flags let other code stop that display.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.R;

public final class AppOpenAdManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so any code in the process can set these; onResume here only reads them and skips
     * display while either is true.
     */
    public static boolean isAdShowing;
    public static boolean isAdBlocked;
    /**
     * Set when an activity starts and cleared on any activity destroy; onResume shows nothing
     * while it is null.
     */
    public Activity currentActivity;
    public final App app;
    public final String highAdUnitId;
    public final String adUnitId;

    public AppOpenAdManager(App app) {
        this.app = app;
        highAdUnitId = app.getString(R.string.admod_open_app_high);
        adUnitId = app.getString(R.string.admod_open_app);
        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        loadAd();
    }

    public final void loadAd() {
        boolean enabled;
        // The flag is read under the lg3.a lock, so a value written while holding the same lock is
        // seen here.
        synchronized (lg3.a) {
            enabled = lg3.b;
        }
        // No request is made at all when the flag is false or the user is premium.
        if (enabled && !AppPrefs.isPremium(this.app)) {
            String highAdUnitId = this.highAdUnitId;
            // getClass() acts as a null check, so a missing id throws here before any request is
            // built.
            highAdUnitId.getClass();
            LinkedHashSet firstSet = new LinkedHashSet<>();
            LinkedHashMap firstMap = new LinkedHashMap<>();
            Bundle firstBundle = new Bundle();
            HashSet firstTags = new HashSet<>();
            HashSet firstIds = new HashSet<>();
            LinkedHashMap firstExtras = new LinkedHashMap<>();
            // The request is built from empty sets, maps and bundle, so it carries no extra values
            // beyond the unit id.
            p6 firstParams = new p6(highAdUnitId, firstSet, null, firstMap, firstBundle, firstTags, firstIds, firstExtras, null);
            f04 firstRequest = new f04(firstParams, null);
            n6 preloader = gi.a;
            preloader.getClass();
            // The high-priority unit is queued before the regular one on the same preloader.
            preloader.q(highAdUnitId, firstRequest);
            String adUnitId = this.adUnitId;
            adUnitId.getClass();
            LinkedHashSet secondSet = new LinkedHashSet<>();
            LinkedHashMap secondMap = new LinkedHashMap<>();
            Bundle secondBundle = new Bundle();
            HashSet secondTags = new HashSet<>();
            HashSet secondIds = new HashSet<>();
            LinkedHashMap secondExtras = new LinkedHashMap<>();
            p6 secondParams = new p6(adUnitId, secondSet, null, secondMap, secondBundle, secondTags, secondIds, secondExtras, null);
            f04 secondRequest = new f04(secondParams, null);
            preloader.getClass();
            preloader.q(adUnitId, secondRequest);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Any activity being destroyed clears the field, whichever activity it was, so no ad is
        // shown until another activity starts.
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onResume(LifecycleOwner owner) {
        if (!AppPrefs.isPremium(this.app)) {
            // Preloading again on every resume refills the ads before the lookup below.
            loadAd();
            Activity activity = this.currentActivity;
            // Simple class names are compared ignoring case, so no ad appears over either of these
            // two screens.
            if (activity != null && (!"PremiumActivity4".equalsIgnoreCase(activity.getClass().getSimpleName())
                    && !"UserProActivity".equalsIgnoreCase(this.currentActivity.getClass().getSimpleName())) && !isAdBlocked && !isAdShowing) {
                boolean enabled;
                synchronized (lg3.a) {
                    enabled = lg3.b;
                }
                ads_mobile_sdk.sk ad;
                // With the flag off the lookup is skipped and nothing is shown.
                if (!enabled) {
                    ad = null;
                } else {
                    // The high-priority unit wins when it has an ad ready; the regular unit is
                    // only tried when it returns null.
                    ad = gi.a(highAdUnitId);
                    if (ad == null) {
                        ad = gi.a(adUnitId);
                    }
                }
                if (ad != null) {
                    ii listener = new ii(this);
                    // The listener holds this manager and is attached before display is scheduled.
                    ad.c.setValue(ad, ads_mobile_sdk.sk.e[0], listener);
                    // Posting to the main looper runs the display step on the UI thread, 500 ms
                    // later.
                    new Handler(Looper.getMainLooper()).postDelayed(new w2(this, 4, ad), 500L);
                    return;
                }
            }
        }
    }
}
