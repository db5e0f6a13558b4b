package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.ui.premium.UserProActivity;

/**
 * The paywall's runnables; the kind picks the role. Kind 0 (purchase succeeded, on the main
 * thread) makes the user premium, as TaskDispatcher kinds 15 and 16 do, and shows the not
 * cancelable congratulation dialog whose OK button (ClickHandler kind 8)
 * closes the paywall; a finishing activity gets no dialog. Kind 1 runs after the opening
 * interstitial, which needs nothing more since the screen is already set up.
 */
public final class PaywallRunnable implements Runnable {
    public final UserProActivity activity;
    public final int kind;

    public PaywallRunnable(UserProActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0 || activity.isFinishing()) {
            return;
        }
        AppPrefs.setPremium(activity, true);
        View view = LayoutInflater.from(activity).inflate(R.layout.congratunation, null, false);
        DialogBuilder builder = new DialogBuilder(activity);
        builder.params.cancelable = false;
        builder.setView(view);
        AppDialog dialog = builder.create();
        view.findViewById(R.id.oki).setOnClickListener(new ClickHandler(activity, 8, dialog));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
    }
}
