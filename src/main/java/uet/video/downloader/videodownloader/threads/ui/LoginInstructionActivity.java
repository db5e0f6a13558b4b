package uet.video.downloader.videodownloader.threads.ui;

import android.os.Bundle;

import uet.video.downloader.videodownloader.threads.R;

/** Explains signing in, which the stories and signed-in sources need; opened from home. */
public class LoginInstructionActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_instruction);
        findViewById(R.id.close).setOnClickListener(view -> finish());
    }
}
