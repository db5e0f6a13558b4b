package unnamed;

import android.view.View;

import com.bumptech.glide.Glide;

import uet.video.downloader.videodownloader.threads.model.AppPost;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;

/**
 * Shows a downloaded post on the home screen's result card (a click on it opens the detail, as a recent item
 * does) and refreshes the recent grid. While a
 * non-premium download is still in its least wait (isDownloading false), the post is held in
 * sharedPost for TimeoutTask instead.
 */
public final class ShowPostRunnable implements Runnable {
    public final HomeFragment fragment;
    public final ThreadsPost post;
    public final int kind;

    public ShowPostRunnable(HomeFragment fragment, ThreadsPost post, int kind) {
        this.fragment = fragment;
        this.post = post;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!fragment.isDownloading) {
            fragment.sharedPost = post;
            fragment.pendingRequest.set(true);
            return;
        }
        fragment.pendingRequest.set(false);
        fragment.dismissDialog();
        if (fragment.binding == null) {
            return;
        }
        HomeBinding binding = fragment.binding;
        binding.errorWrapper.setVisibility(View.GONE);
        binding.resultWrapper.setVisibility(View.VISIBLE);
        binding.resultWrapper.setOnClickListener(new ClickHandler(fragment, 1, post));
        binding.username.setText(post.getUser().getUsername());
        Glide.with(binding.avatar).load(post.getUser().getUserAvatar()).into(binding.avatar);
        binding.multiple.setVisibility(post.getLstPost().size() > 1 ? View.VISIBLE : View.GONE);
        if (!post.getLstPost().isEmpty()) {
            AppPost first = post.getLstPost().get(0);
            binding.caption.setText(first.getCaption());
            Glide.with(binding.thumbnail).load(first.getShownImage())
                    .into(binding.thumbnail);
        }
        fragment.refreshRecent();
        fragment.showErrorView();
    }
}
