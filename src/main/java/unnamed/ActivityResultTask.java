package unnamed;

import android.app.Activity;

/**
 * What a help screen does once its interstitial is over: kind 12 (how to use) and kind 13 (VPN
 * help) both close the screen and go back to where the user was.
 */
public final class ActivityResultTask implements Runnable {
    public final int kind;
    public final Activity activity;

    public ActivityResultTask(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
