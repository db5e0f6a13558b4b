package unnamed;

import uet.video.downloader.videodownloader.threads.ui.BaseActivity;

/** Steps a screen takes after an ad. Kind 8: tells the screen its interstitial is over. */
public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final BaseActivity activity;

    public DispatchRunnable2(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onAdFinished();
    }
}
