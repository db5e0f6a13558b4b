package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

import uet.video.downloader.videodownloader.threads.ui.premium.UserProActivity;

/**
 * Counts the exit offer down from ten minutes, writing mm:ss into the dialog's timer text each
 * second. When it runs out the offer closes; the paywall itself stays open.
 */
public final class ExitOfferTimer extends CountDownTimer {
    public final UserProActivity activity;
    public final TextView timerView;

    public ExitOfferTimer(UserProActivity activity, TextView timerView) {
        super(10 * 60 * 1000L, 1000L);
        this.activity = activity;
        this.timerView = timerView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        timerView.setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        timerView.setText("00:00");
        activity.dismissExitOffer();
    }
}
