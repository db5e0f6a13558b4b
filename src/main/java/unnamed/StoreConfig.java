package unnamed;

/**
 * The settings of the transport event store that TaskQueue reads (EventStoreConfig in the transport
 * runtime). loadBatchSize caps one loaded batch across all priorities, not per priority.
 */
public class StoreConfig {
    public final int loadBatchSize;

    public StoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
