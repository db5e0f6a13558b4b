package uet.video.downloader.videodownloader.threads.ui.firstscreen;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.ui.BaseActivity;

import unnamed.Analytics;
import unnamed.ClickDispatcher;

/**
 * Onboarding step: asks for storage access (ClickDispatcher kind 26). Whatever the user answers,
 * the answer is logged and onboarding goes on; newer Android versions never grant the write
 * permission, and saving works without it there.
 */
public class Step2Activity extends BaseActivity {
    /** The request code MediaUtils.requestStoragePermission asks with. */
    public static final int REQUEST_CODE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step2);
        findViewById(R.id.allow).setOnClickListener(new ClickDispatcher(26, this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        Bundle params = new Bundle();
        params.putBoolean("granted", granted);
        Analytics.logEvent(this, "onboarding_storage_permission_result", params);
        startActivity(new Intent(this, HowToUseSplash.class));
    }
}
