package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import uet.video.downloader.videodownloader.threads.R;

/**
 * The second tab of MainActivity (Downloads): every saved post, newest first, listed anew each
 * time it shows (home shows only the newest four), a tap opening its detail as on home; and a
 * native ad slot, filled each time it shows.
 */
public class FeedFragment extends BaseFragment {
    public FrameLayout adPlaceholder;
    public RecentPostsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        adPlaceholder = view.findViewById(R.id.fl_adplaceholder);
        adapter = new RecentPostsAdapter();
        adapter.fragment = this;
        adapter.context = getContext();
        RecyclerView list = view.findViewById(R.id.rvDownloads);
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.items = new HistoryStore(requireContext()).getPosts(0);
        adapter.notifyDataSetChanged();
        loadAd(adPlaceholder);
    }
}
