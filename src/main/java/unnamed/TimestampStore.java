package unnamed;

import com.google.android.gms.common.util.Clock;

import io.reactivex.Maybe;

/**
 * The in-app messaging rate limiter's store of limits: reads them once from the file and keeps
 * them cached, and makes new counters.
 */
public final class TimestampStore {
  public static final RateLimitState DEFAULT_PARSER = RateLimitState.getDefaultInstance();

  public Maybe cachedFlow;
  public final DataStore source;
  public final Clock clock;

  public TimestampStore(DataStore source, Clock clock) {
    this.cachedFlow = Maybe.empty();
    this.source = source;
    this.clock = clock;
  }

  /**
   * Each call builds a new pipeline that reads from source, layered on cachedFlow, which starts
   * empty.
   */
  public final Maybe buildReadFlow() {
    Maybe cachedFlow = this.cachedFlow;
    Maybe readSource = source.createReader(RateLimitState.parser());
    ResultConsumer onRead = new ResultConsumer(this, 0);
    Maybe transformed = cachedFlow.switchIfEmpty(readSource.doOnSuccess(onRead));
    ResultConsumer onCached = new ResultConsumer(this, 1);
    return transformed.doOnError(onCached);
  }

  public final CounterEntry buildTimestamp() {
    // Each call stamps the current wall-clock time, with value set to zero.
    ValueBuilder builder = CounterEntry.newBuilder();
    builder.setValue(0L);
    long currentTimeMillis = System.currentTimeMillis();
    // The builder copies before it writes, so a message already built is not changed.
    builder.setStartTimeEpoch(currentTimeMillis);
    return builder.build();
  }
}
