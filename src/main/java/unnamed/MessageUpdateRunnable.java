package unnamed;

import android.widget.TextView;

import uet.video.downloader.videodownloader.threads.R;

/** Tells the user a slow download is still going: kind 0 at the first step, 1 near the timeout. */
public final class MessageUpdateRunnable implements Runnable {
    public final TextView messageView;
    public final int kind;

    public MessageUpdateRunnable(TextView messageView, int kind) {
        this.messageView = messageView;
        this.kind = kind;
    }

    @Override
    public void run() {
        messageView.setText(kind == 0 ? R.string.still_downloading : R.string.almost_done);
    }
}
