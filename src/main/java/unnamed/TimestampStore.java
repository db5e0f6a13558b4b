package unnamed;

public final class TimestampStore {
  public static final TimestampParsers DEFAULT_PARSER = TimestampParsers.createDefault();

  public Source cachedFlow;
  public final DataStore source;
  public final AdRequest clock;

  public TimestampStore(DataStore source, AdRequest clock) {
    this.cachedFlow = EmptySource.INSTANCE;
    this.source = source;
    this.clock = clock;
  }

  /**
   * Each call builds a new pipeline that reads from source, layered on cachedFlow, which starts
   * empty.
   */
  public final Source buildReadFlow() {
    Source cachedFlow = this.cachedFlow;
    ReadSource readSource = source.createReader(TimestampParsers.parser());
    ResultConsumer onRead = new ResultConsumer(this, 0);
    Callback callback;
    Source transformed = cachedFlow.transform(new Pipeline(readSource, onRead, callback = Callbacks.DEFAULT));
    ResultConsumer onCached = new ResultConsumer(this, 1);
    return new Pipeline(transformed, callback, onCached);
  }

  public final Timestamp buildTimestamp() {
    // Each call stamps the current wall-clock time, with value2 set to zero.
    TimestampBuilder builder = Timestamp.newBuilder();
    builder.setValue2(0L);
    long currentTimeMillis = System.currentTimeMillis();
    // copyOnWrite must come before writing to instance directly, so a message already built is not
    // changed.
    builder.copyOnWrite();
    ((Timestamp) builder.instance).setTimeMillis(currentTimeMillis);
    return (Timestamp) builder.build();
  }
}
