package uet.video.downloader.videodownloader.threads.ui.fqa;

import android.os.Bundle;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.ui.BaseActivity;

import unnamed.AppPrefs;
import unnamed.BannerAdCallbacks;
import unnamed.BannerAdHolder;
import unnamed.ClickDispatcher;
import unnamed.DispatchRunnable;

/**
 * Help for networks that block the sites, with a banner ad (DispatchRunnable kind 15) for
 * non-premium users; close (ClickDispatcher kind 18) leaves after the ad flow.
 */
public class HowToUserVPNActivity extends BaseActivity {
    public static final int REQUEST_CODE = 13;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_user_vpn);
        findViewById(R.id.close).setOnClickListener(new ClickDispatcher(18, this));
        if (!AppPrefs.isPremium(this)) {
            new DispatchRunnable(this, new BannerAdHolder(), new BannerAdCallbacks() {}, 15).run();
        }
    }
}
