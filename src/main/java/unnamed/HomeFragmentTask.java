package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;
import uet.video.downloader.videodownloader.threads.ui.detail.DetailThreadsActivity;

/**
 * Home screen steps that take a post. Kind 5 opens a saved post's detail screen (from home's
 * recent grid or the Downloads tab) after the interstitial; the post goes along as JSON in the
 * extra "post".
 */
public final class HomeFragmentTask implements Runnable {
    public final BaseFragment fragment;
    public final ThreadsPost post;
    public final int kind;

    public HomeFragmentTask(BaseFragment fragment, ThreadsPost post, int kind) {
        this.fragment = fragment;
        this.post = post;
        this.kind = kind;
    }

    @Override
    public void run() {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        App.adManager.showAd(activity, () -> activity.startActivity(new Intent(activity, DetailThreadsActivity.class)
                .putExtra("post", new Gson().toJson(post))));
    }
}
