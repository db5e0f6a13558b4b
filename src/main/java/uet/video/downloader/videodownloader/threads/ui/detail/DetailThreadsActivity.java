package uet.video.downloader.videodownloader.threads.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.List;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.model.AppPost;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;
import uet.video.downloader.videodownloader.threads.ui.BaseActivity;
import uet.video.downloader.videodownloader.threads.ui.user.ThreadsOfUserActivity;

import unnamed.DetailActionListener;

/**
 * A downloaded post, handed over as JSON in the extra "post": the item at currentIndex (a tap on
 * it shows the next one), its caption, and copy, repost and share (DetailActionListener actions
 * 0, 1 and 2) for that item. The author's name opens their downloaded posts. frameContainer
 * holds the ad slot container: sharing hides the frame for non-premium users, and the caption
 * dialog hides the slot until it closes (DismissHandler type 0 shows it again, unless premium).
 */
public class DetailThreadsActivity extends BaseActivity {
    public ThreadsPost threadsPost = new ThreadsPost();
    public int currentIndex;
    public Binding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_threads);
        String json = getIntent().getStringExtra("post");
        if (json != null) {
            threadsPost = new Gson().fromJson(json, ThreadsPost.class);
        }
        binding = new Binding();
        binding.frameContainer = findViewById(R.id.frameContainer);
        binding.container = findViewById(R.id.container);
        TextView username = findViewById(R.id.username);
        username.setText(threadsPost.getUser().getUsername());
        username.setOnClickListener(view -> startActivity(new Intent(this, ThreadsOfUserActivity.class)
                .putExtra("user", new Gson().toJson(threadsPost.getUser()))));
        findViewById(R.id.media).setOnClickListener(view -> showItem(currentIndex + 1));
        showItem(0);
        loadSmallNativeAd(binding.container);
    }

    /** Shows the item at index (after the last comes the first) and points the buttons at it. */
    public final void showItem(int index) {
        List<AppPost> items = threadsPost.getLstPost();
        if (items.isEmpty()) {
            return;
        }
        currentIndex = index % items.size();
        AppPost item = items.get(currentIndex);
        Glide.with(this).load(item.getShownImage())
                .into((ImageView) findViewById(R.id.media));
        ((TextView) findViewById(R.id.counter)).setText((currentIndex + 1) + "/" + items.size());
        ((TextView) findViewById(R.id.caption)).setText(item.getCaption());
        findViewById(R.id.copy).setOnClickListener(new DetailActionListener(this, item.getCaption(), 0));
        findViewById(R.id.repost).setOnClickListener(new DetailActionListener(this, item.getCaption(), 1));
        findViewById(R.id.share).setOnClickListener(new DetailActionListener(this, item.getCaption(), 2));
    }

    /** The screen's views that its listeners reach. */
    public static final class Binding {
        public FrameLayout frameContainer;
        public FrameLayout container;
    }
}
