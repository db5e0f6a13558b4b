package uet.video.downloader.videodownloader.threads;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import uet.video.downloader.videodownloader.threads.ui.BaseActivity;
import uet.video.downloader.videodownloader.threads.ui.ChangeLanguageFirstOpen;

import unnamed.RemoteSettings;
import unnamed.TaskCallbackDispatcher;
import unnamed.UpdateManager;

/**
 * The launcher. It reads remote config (TaskCallbackDispatcher kind 14 stores the values), then
 * checks for an app update the config asks for, and goes on: to the first-run language screen
 * when no language was ever set, else to MainActivity.
 */
public class SplashScreen extends BaseActivity implements OnCompleteListener<Boolean> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        RemoteSettings remoteSettings = RemoteSettings.getInstance();
        HashMap<String, Object> defaults = new HashMap<>();
        defaults.put("force_install", false);
        defaults.put("package_install", "");
        defaults.put("ads_interval_high_ecpm_ms", App.highEcpmIntervalMs);
        defaults.put("ads_interval_normal_ms", App.normalIntervalMs);
        remoteSettings.setDefaults(defaults);
        // Listeners run in the order added, so the values are stored before onComplete goes on.
        remoteSettings.fetchAndActivate()
                .addOnCompleteListener(new TaskCallbackDispatcher(this, 14, remoteSettings))
                .addOnCompleteListener(this);
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (UpdateManager.pendingUpdate != null) {
            UpdateManager updater = UpdateManager.getInstance(this);
            updater.getUpdateStatus().addOnSuccessListener(new TaskCallbackDispatcher(updater, 0, UpdateManager.pendingUpdate));
        }
        boolean languageSet = getSharedPreferences("THREADS_DOWNLOADER", MODE_PRIVATE).getBoolean("set_language", false);
        startActivity(new Intent(this, languageSet ? MainActivity.class : ChangeLanguageFirstOpen.class));
        finish();
    }
}
