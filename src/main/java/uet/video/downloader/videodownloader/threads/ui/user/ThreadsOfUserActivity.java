package uet.video.downloader.videodownloader.threads.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.model.AppPost;
import uet.video.downloader.videodownloader.threads.model.AppUser;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;
import uet.video.downloader.videodownloader.threads.ui.BaseActivity;

import unnamed.HistoryStore;
import unnamed.ShareProfileAction;

/**
 * One user's downloaded posts, newest first: the user comes as JSON in the extra "user", and
 * posts holds the first item of each of their posts in the history. Close and open profile are
 * ShareProfileAction modes 0 and 1; the profile's site follows the first post's link.
 */
public class ThreadsOfUserActivity extends BaseActivity {
    public AppUser user = new AppUser();
    public List<AppPost> posts = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_threads_of_user);
        String json = getIntent().getStringExtra("user");
        if (json != null) {
            user = new Gson().fromJson(json, AppUser.class);
        }
        for (ThreadsPost post : new HistoryStore(this).getPosts(0)) {
            if (Objects.equals(user.getUsername(), post.getUser().getUsername()) && !post.getLstPost().isEmpty()) {
                posts.add(post.getLstPost().get(0));
            }
        }
        ((TextView) findViewById(R.id.username)).setText(user.getUsername());
        RecyclerView grid = findViewById(R.id.rvPosts);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new PostsAdapter(posts));
        findViewById(R.id.close).setOnClickListener(view -> new ShareProfileAction(this, 0).apply());
        findViewById(R.id.openProfile).setOnClickListener(view -> new ShareProfileAction(this, 1).apply());
    }

    /** The grid of posts: each shows its saved image, or the remote one when none was saved. */
    public static final class PostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<AppPost> items;

        public PostsAdapter(List<AppPost> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recent_post, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AppPost item = items.get(position);
            Glide.with(holder.itemView).load(item.getShownImage())
                    .into((ImageView) holder.itemView);
        }
    }
}
