package unnamed;

import android.app.Activity;
import android.content.Intent;

import uet.video.downloader.videodownloader.threads.ui.firstscreen.Step2Activity;
import uet.video.downloader.videodownloader.threads.ui.premium.PremiumFirstOpenActivity;

/**
 * Kind 4: after the first-run language is confirmed, onboarding goes on to the storage step;
 * a non-premium user first sees the first-open paywall above it, and closing that goes on.
 */
public final class AfterAdAction implements Runnable {
    public final int kind;
    public final Activity activity;

    public AfterAdAction(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent step2 = new Intent(activity, Step2Activity.class);
        if (AppPrefs.isPremium(activity)) {
            activity.startActivity(step2);
        } else {
            activity.startActivities(new Intent[]{step2, new Intent(activity, PremiumFirstOpenActivity.class)});
        }
        activity.finish();
    }
}
