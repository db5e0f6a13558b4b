package unnamed;

import android.app.Activity;
import android.content.Intent;

import uet.video.downloader.videodownloader.threads.MainActivity;

/**
 * Kind 3: after a language change from settings, the app starts over at MainActivity so every
 * screen is built again in the new language.
 */
public final class LanguageTask implements Runnable {
    public final int kind;
    public final Activity activity;

    public LanguageTask(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
