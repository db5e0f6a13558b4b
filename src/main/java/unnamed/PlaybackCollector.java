package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * ExoPlayer 2 analytics collector: tracks the player's period queue and hands DRM load errors on
 * to its listener.
 */
public class PlaybackCollector {
    public final PeriodQueueTracker queueTracker;
    public final com.google.android.exoplayer2.Player player;
    public final DrmSessionEventListener listener;

    public PlaybackCollector(com.google.android.exoplayer2.Player player, DrmSessionEventListener listener) {
        this.queueTracker = new PeriodQueueTracker(new com.google.android.exoplayer2.Timeline.Period());
        this.player = player;
        this.listener = listener;
    }

    public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
        listener.onDrmSessionManagerError(windowIndex, mediaPeriodId, error);
    }
}
