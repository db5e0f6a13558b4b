package unnamed;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * The rate limiter's callbacks on TimestampStore: mode 0 caches limits that were read, any other
 * mode drops the cache on a failure; apply writes new limits and caches them once written.
 */
public final class ResultConsumer implements Consumer, Function {
    public final int mode;
    public final TimestampStore owner;

    public ResultConsumer(TimestampStore owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
        TimestampStore timestampStore = this.owner;
        switch (this.mode) {
            case 0:
                RateLimitState record = (RateLimitState) obj;
                timestampStore.cachedFlow = Maybe.just(record);
                return;
            default:
                // Any other mode treats the input as a failure and replaces the cache with the
                // absent value. Any previously cached record is discarded.
                Throwable th = (Throwable) obj;
                timestampStore.cachedFlow = Maybe.empty();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        RateLimitState record = (RateLimitState) obj;
        TimestampStore timestampStore = this.owner;
        DataStore source = timestampStore.source;
        // The write of the record is built first. The store task runs once it completes.
        return source.write(record).doOnComplete(new TaskCallbackDispatcher(timestampStore, 11, record)::runIo);
    }
}
