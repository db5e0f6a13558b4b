package unnamed;

import java.util.TimerTask;

/**
 * Ends the least wait of a non-premium download (12 s, with the ad in the progress dialog). A
 * result that came in earlier was held in sharedPost with pendingRequest set; it is shown now.
 * From here on results show as soon as they arrive (isDownloading).
 */
public final class TimeoutTask extends TimerTask {
    public final HomeFragment fragment;

    public TimeoutTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.isDownloading = true;
        if (fragment.pendingRequest.get()) {
            fragment.showPost(fragment.sharedPost);
        }
    }
}
