package unnamed;

/**
 * The media3 analytics collector's hook for a new period queue (DispatchRunnable runs the update
 * on the collector's tracker).
 */
public class QueueChangeListener {
    public final PlaybackEventCollector collector;

    public QueueChangeListener(PlaybackEventCollector collector) {
        this.collector = collector;
    }
}
