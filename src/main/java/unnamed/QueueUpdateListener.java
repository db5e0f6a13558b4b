package unnamed;

/**
 * The ExoPlayer 2 analytics collector's hook for a new period queue (DispatchRunnable runs the update
 * on the collector's tracker).
 */
public class QueueUpdateListener {
    public final PlaybackCollector collector;

    public QueueUpdateListener(PlaybackCollector collector) {
        this.collector = collector;
    }
}
