package uet.video.downloader.videodownloader.threads.ui.premium;

import android.os.Bundle;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.ui.BaseActivity;

/** The paywall shown once during onboarding; closing it goes on with onboarding. */
public class PremiumFirstOpenActivity extends BaseActivity {
    public static final int RESULT_CODE = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_first_open);
        findViewById(R.id.close).setOnClickListener(view -> finish());
    }
}
