package uet.video.downloader.videodownloader.threads.ui.detail;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;
import uet.video.downloader.videodownloader.threads.ui.BaseActivity;

/**
 * A downloaded post: the item at currentIndex in frameContainer, the caption, and an ad slot
 * (container) that dialogs hide and bring back.
 */
public class DetailThreadsActivity extends BaseActivity {
    public static int sInitFlag;

    public ThreadsPost threadsPost = new ThreadsPost();
    public int currentIndex;
    public Binding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_threads);
        binding = new Binding();
        binding.frameContainer = findViewById(R.id.frameContainer);
        binding.container = findViewById(R.id.container);
        if (currentIndex < threadsPost.getLstPost().size()) {
            ((TextView) findViewById(R.id.caption)).setText(threadsPost.getLstPost().get(currentIndex).getCaption());
        }
    }

    /** The screen's views that its listeners reach. */
    public static final class Binding {
        public FrameLayout frameContainer;
        public FrameLayout container;
    }
}
