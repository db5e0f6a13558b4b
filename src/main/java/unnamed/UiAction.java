package unnamed;

import android.widget.Toast;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.R;

/**
 * UI steps that need no screen of their own, run on the main thread. Kind 26 tells the user that a
 * download failed, whether or not the home screen is still showing.
 */
public final class UiAction implements Runnable {
    public final int kind;

    public UiAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(App.appContext, R.string.download_failed, Toast.LENGTH_SHORT).show();
    }
}
