package unnamed;

import android.widget.FrameLayout;

import uet.video.downloader.videodownloader.threads.ui.BaseActivity;

/** Where an activity's native ad goes once loaded: kind 0 the big layout, others the small one. */
public final class BigNativeAdLoaderCallback {
    public final BaseActivity activity;
    public final FrameLayout container;
    public final int kind;

    public BigNativeAdLoaderCallback(BaseActivity activity, FrameLayout container, int kind) {
        this.activity = activity;
        this.container = container;
        this.kind = kind;
    }
}
