package uet.video.downloader.videodownloader.threads.ui.fqa;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.ui.BaseActivity;

import unnamed.ClickDispatcher;

/**
 * How to download, opened from home; it leads on to the VPN help. Close (ClickDispatcher kind 17)
 * leaves after the ad flow.
 */
public class HowToUserActivity extends BaseActivity {
    public static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_user);
        findViewById(R.id.close).setOnClickListener(new ClickDispatcher(17, this));
        findViewById(R.id.vpn).setOnClickListener(view -> startActivity(new Intent(this, HowToUserVPNActivity.class)));
    }
}
