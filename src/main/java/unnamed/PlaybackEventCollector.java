/*
 * Holds a media3 player, its period queue tracker and a source event listener; format change
 * events go straight to the listener.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

/**
 * media3 analytics collector: tracks the player's period queue and hands downstream format
 * changes on to its listener.
 */
public class PlaybackEventCollector {
    public final PeriodQueueTracker queueTracker;
    public final Player player;
    public final MediaSourceEventListener listener;

    public PlaybackEventCollector(Player player, MediaSourceEventListener listener) {
        // The tracker gets a fresh media3 Timeline.Period of its own.
        this.queueTracker = new PeriodQueueTracker(new Timeline.Period());
        this.player = player;
        this.listener = listener;
    }

    /**
     * Forwards the window index, period id and load data unchanged.
     */
    public void onFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData data) {
        listener.onDownstreamFormatChanged(windowIndex, mediaPeriodId, data);
    }
}
