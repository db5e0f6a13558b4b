package unnamed;

import android.content.DialogInterface;

import uet.video.downloader.videodownloader.threads.ui.premium.UserProActivity;

/**
 * Cancel listeners of the paywall's dialogs; the kind picks the role. Kind 0: backing out of the
 * exit offer closes the offer and then the paywall itself.
 */
public final class PaywallCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final UserProActivity activity;

    public PaywallCancelListener(int kind, UserProActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.dismissExitOffer();
        activity.dismissPaywall();
    }
}
