package uet.video.downloader.videodownloader.threads.ui.user;

import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.model.AppPost;
import uet.video.downloader.videodownloader.threads.model.AppUser;
import uet.video.downloader.videodownloader.threads.ui.BaseActivity;

/** One user's downloaded posts, with their name on top. */
public class ThreadsOfUserActivity extends BaseActivity {
    public AppUser user = new AppUser();
    public List<AppPost> posts = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_threads_of_user);
        ((TextView) findViewById(R.id.username)).setText(user.getUsername());
    }
}
