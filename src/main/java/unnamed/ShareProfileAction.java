/*
 * Action bound to a ThreadsOfUserActivity. Mode 0 finishes the activity, and any other mode opens
 * a profile URL built from the user's username with IntentUtils.openUrl. With no loaded posts, the
 * default URL built first is used.
 */
package unnamed;

import uet.video.downloader.videodownloader.threads.model.AppPost;
import uet.video.downloader.videodownloader.threads.ui.user.ThreadsOfUserActivity;

public final class ShareProfileAction implements Action {

    public final int mode;
    public final ThreadsOfUserActivity activity;

    public ShareProfileAction(ThreadsOfUserActivity threadsOfUserActivity, int mode) {
        this.mode = mode;
        this.activity = threadsOfUserActivity;
    }

    @Override
    public final void apply() {
        final ThreadsOfUserActivity threadsOfUserActivity = this.activity;
        switch (this.mode) {
            case 0:
                threadsOfUserActivity.finish();
                break;
            default:
                final String string = "https://www.threads.com/@" + threadsOfUserActivity.user.getUsername();
                String str = string;
                if (!threadsOfUserActivity.posts.isEmpty()) {
                    final AppPost appPost = threadsOfUserActivity.posts.get(0);
                    // The first post's URL picks the site. "instagram" is tested first, so a URL
                    // containing both it and "pin." gets the instagram form. "pinterest" or "pin."
                    // gives the pinterest form, and anything else keeps the default.
                    if (appPost.getPostUrl().contains("instagram")) {
                        str = "https://www.instagram.com/" + threadsOfUserActivity.user.getUsername();
                    } else if (!appPost.getPostUrl().contains("pinterest") && !appPost.getPostUrl().contains("pin.")) {
                        str = string;
                    } else {
                        str = "https://www.pinterest.com/" + threadsOfUserActivity.user.getUsername();
                    }
                }
                IntentUtils.openUrl(threadsOfUserActivity, str);
                break;
        }

    }

}
