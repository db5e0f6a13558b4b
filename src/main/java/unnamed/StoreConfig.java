package unnamed;

/**
 * The settings of the transport event store that TaskQueue reads (EventStoreConfig in the transport
 * runtime). loadBatchSize caps one loaded batch across all priorities, not per priority.
 */
public class StoreConfig {
    public final int loadBatchSize;
    /** Events older than this many milliseconds are cleaned out (a week, as the runtime's default). */
    public long eventCleanUpAge = 7L * 24 * 60 * 60 * 1000;

    public StoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
