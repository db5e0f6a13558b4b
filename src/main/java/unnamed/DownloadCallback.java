/*
 * Handles a post loaded for HomeFragment. A post with at least one entry counts as a success:
 * download_success is logged with its source, the post is saved to history and a ShowPostRunnable
 * goes through the fragment's runOnUi. Anything else logs download_failed and calls
 * onDownloadFailed. The Threads branch is the exception, where two username markers take other
 * paths. openHowToUse starts the help screen from the fragment.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import uet.video.downloader.videodownloader.threads.model.ThreadsPost;
import uet.video.downloader.videodownloader.threads.ui.fqa.HowToUserActivity;

/**
 * kind picks the source flow. Any value other than 0 or 1 handles Threads results; 1 and 0 handle
 * Instagram results and differ only in the code given to ShowPostRunnable.
 */
public final class DownloadCallback implements ResultCallback, FragmentCallback {
    public final int kind;
    public final HomeFragment fragment;

    public DownloadCallback(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onPostLoaded(ThreadsPost threadsPost) {
        switch (this.kind) {
            default: {
                // A null post or an empty post list is never a success.
                if (threadsPost != null && !threadsPost.getLstPost().isEmpty()) {
                    Analytics.logEvent(this.fragment.getContext(), "download_success", Analytics.bundleOf("source", "threads"));
                    this.fragment.historyStore.save(threadsPost);
                    this.fragment.runOnUi(new ShowPostRunnable(this.fragment, threadsPost, 2));
                    return;
                }
                // A username of error_threads, in any letter case, shows an error UI and posts a
                // HomeUiTask to the main handler instead of calling onDownloadFailed.
                if (threadsPost != null && "error_threads".equalsIgnoreCase(threadsPost.getUser().getUsername())) {
                    Analytics.logEvent(this.fragment.getContext(), "download_failed", Analytics.bundleOf("source", "threads"));
                    this.fragment.runOnUi(new UiAction(26));
                    this.fragment.mainHandler.post(new HomeUiTask(this.fragment, 1));
                    return;
                }
                if (threadsPost != null && "instagram".equalsIgnoreCase(threadsPost.getUser().getUsername())) {
                    // A username of instagram, in any letter case, reroutes to the Instagram
                    // download with the user's last photo URL and logs no event.
                    this.fragment.downloadInstagram(threadsPost.getUser().getLastPhotoUrl());
                    return;
                }
                // Reached for a null post or any other username.
                Analytics.logEvent(this.fragment.getContext(), "download_failed", Analytics.bundleOf("source", "threads"));
                this.fragment.onDownloadFailed();
                return;
            }
            case 1: {
                if (threadsPost != null && !threadsPost.getLstPost().isEmpty()) {
                    Analytics.logEvent(this.fragment.getContext(), "download_success", Analytics.bundleOf("source", "instagram"));
                    this.fragment.historyStore.save(threadsPost);
                    this.fragment.runOnUi(new ShowPostRunnable(this.fragment, threadsPost, 4));
                    return;
                }
                Analytics.logEvent(this.fragment.getContext(), "download_failed", Analytics.bundleOf("source", "instagram"));
                this.fragment.onDownloadFailed();
                return;
            }
            // case 0 is empty and last, so control leaves the switch and runs the code below.
            case 0: 
        }
        if (threadsPost != null && !threadsPost.getLstPost().isEmpty()) {
            Analytics.logEvent(this.fragment.getContext(), "download_success", Analytics.bundleOf("source", "instagram"));
            this.fragment.historyStore.save(threadsPost);
            this.fragment.runOnUi(new ShowPostRunnable(this.fragment, threadsPost, 3));
            return;
        }
        Analytics.logEvent(this.fragment.getContext(), "download_failed", Analytics.bundleOf("source", "instagram"));
        this.fragment.onDownloadFailed();
    }

    @Override
    public void openHowToUse(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, HowToUserActivity.class);
        // The activity only serves as the Intent's context; the fragment starts the activity.
        this.fragment.startActivity(intent);
    }
}
