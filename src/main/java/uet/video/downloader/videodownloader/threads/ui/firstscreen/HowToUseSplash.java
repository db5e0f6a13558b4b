/*
 * Shows the last onboarding layout and hands its start button to the shared ClickDispatcher
 * instead of a listener of its own.
 */
package uet.video.downloader.videodownloader.threads.ui.firstscreen;

import android.Manifest;
import android.os.Bundle;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.ui.BaseActivity;

import unnamed.ClickDispatcher;

/** Last onboarding step: how to download; start (ClickDispatcher kind 16) opens MainActivity. */
public class HowToUseSplash extends BaseActivity {
    public static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use_splash);
        // Kind 16 picks this screen's branch inside ClickDispatcher, and passing this gives that
        // branch the activity it acts on.
        findViewById(R.id.start).setOnClickListener(new ClickDispatcher(16, this));
    }
}
