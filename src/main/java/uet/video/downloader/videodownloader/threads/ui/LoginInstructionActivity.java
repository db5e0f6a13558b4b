package uet.video.downloader.videodownloader.threads.ui;

import android.os.Bundle;
import android.widget.EditText;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.R;

/**
 * Explains signing in, which the stories and signed-in sources need; opened from home. The user
 * pastes the session's cookies, which are kept where App.getCookieString reads them.
 */
public class LoginInstructionActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_instruction);
        EditText cookies = findViewById(R.id.cookies);
        cookies.setText(App.getCookieString());
        findViewById(R.id.save).setOnClickListener(view -> {
            getSharedPreferences("THREADS_DOWNLOADER", MODE_PRIVATE).edit().putString("cookie", cookies.getText().toString().trim()).apply();
            finish();
        });
        findViewById(R.id.close).setOnClickListener(view -> finish());
    }
}
