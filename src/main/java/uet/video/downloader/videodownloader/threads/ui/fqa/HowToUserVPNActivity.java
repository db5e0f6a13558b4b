package uet.video.downloader.videodownloader.threads.ui.fqa;

import android.os.Bundle;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.ui.BaseActivity;

import unnamed.ClickDispatcher;

/** Help for networks that block the sites; close (ClickDispatcher kind 18) leaves after the ad flow. */
public class HowToUserVPNActivity extends BaseActivity {
    public static final int REQUEST_CODE = 13;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_user_vpn);
        findViewById(R.id.close).setOnClickListener(new ClickDispatcher(18, this));
    }
}
