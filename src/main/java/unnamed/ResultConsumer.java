package unnamed;

public final class ResultConsumer implements ValueConsumer, ValueFunction {
    public final int mode;
    public final TimestampStore owner;

    public ResultConsumer(TimestampStore timestampStore, int i) {
        this.mode = i;
        this.owner = timestampStore;
    }

    @Override
    public void accept(Object obj) {
        int i = this.mode;
        TimestampStore timestampStore = this.owner;
        switch (i) {
            case 0:
                StoredRecord record = (StoredRecord) obj;
                timestampStore.cachedFlow = PresentValue.of(record);
                return;
            default:
                // Any other mode treats the input as a failure and replaces the cache with the
                // absent value. Any previously cached record is discarded.
                Throwable th = (Throwable) obj;
                timestampStore.cachedFlow = AbsentValue.INSTANCE;
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        StoredRecord record = (StoredRecord) obj;
        TimestampStore timestampStore = this.owner;
        RecordSource source = timestampStore.source;
        // The source call with the record is built first. The store task runs after it via then.
        return new DeferredOperation(1, new SourceCall(source, 4, record)).then(new StoreTask(timestampStore, 11, record));
    }
}
