package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.model.AppPost;
import uet.video.downloader.videodownloader.threads.model.Lang;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;

/**
 * One adapter, two lists. Built with a language listener it lists languages (items are Lang, the
 * picked one marked, a tap goes to the listener). Built empty it lists saved posts, home's recent
 * downloads or the Downloads tab (items are ThreadsPost; the fragment sets items, fragment and
 * context, and a tap opens the post).
 */
public class RecentPostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List items = new ArrayList();
    public OnLanguageSelectedListener callback;
    public BaseFragment fragment;

    public RecentPostsAdapter() {
    }

    public RecentPostsAdapter(Context context, List<Lang> languages, OnLanguageSelectedListener callback) {
        this.context = context;
        this.items = languages;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = callback != null ? R.layout.item_language : R.layout.item_recent_post;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (callback != null) {
            Lang lang = (Lang) items.get(position);
            TextView name = (TextView) holder.itemView;
            name.setText(lang.getName());
            name.setSelected(lang.isSelected());
            name.setOnClickListener(new ClickHandler(this, 4, lang));
            return;
        }
        ThreadsPost post = (ThreadsPost) items.get(position);
        ImageView thumbnail = (ImageView) holder.itemView;
        if (!post.getLstPost().isEmpty()) {
            AppPost first = post.getLstPost().get(0);
            Glide.with(context).load(first.getShownImage()).into(thumbnail);
        }
        thumbnail.setOnClickListener(new ClickHandler(fragment, 1, post));
    }
}
