package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import uet.video.downloader.videodownloader.threads.R;

/** The second tab of MainActivity; it holds a native ad slot, filled each time it shows. */
public class FeedFragment extends BaseFragment {
    public FrameLayout adPlaceholder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        adPlaceholder = view.findViewById(R.id.fl_adplaceholder);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAd(adPlaceholder);
    }
}
