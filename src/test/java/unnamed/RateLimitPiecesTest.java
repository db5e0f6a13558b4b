/*
 * Round-trips rate-limit counters through a file-backed DataStore and checks that builders started
 * from a message leave that message unchanged. It also shows TimestampStore's read flow. The first
 * read comes from the file and is then served from a cache, even after the file is deleted. A
 * failure passed to ResultConsumer drops the cache, so the next read goes back to the file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app messaging rate limiter's messages and their file store. */
@RunWith(RobolectricTestRunner.class)
public class RateLimitPiecesTest {

    @Test
    public void limitsRoundTripThroughTheFileAndBuildersCopyBeforeWriting() throws Exception {
        ValueBuilder counterBuilder = CounterEntry.newBuilder();
        counterBuilder.setValue(4L);
        counterBuilder.setStartTimeEpoch(1000L);
        CounterEntry counter = counterBuilder.build();
        // newBuilderFrom copies the message: setting 5 on the builder leaves counter at 4.
        ValueBuilder next = CounterEntry.newBuilderFrom(counter);
        next.setValue(counter.getValue() + 1L);
        assertEquals(4L, counter.getValue());
        assertEquals(5L, next.build().getValue());

        ProtoMessageWrapper limits = RateLimitState.newBuilderFrom(RateLimitState.getDefaultInstance());
        limits.putLimits("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", counter);
        DataStore store = new DataStore(RuntimeEnvironment.getApplication(), "rate_limits");
        // Before the first write there is no file, so the reader completes empty and blockingGet
        // returns null.
        assertNull(store.createReader(RateLimitState.parser()).blockingGet());
        store.write(limits.build()).blockingAwait();

        RateLimitState read = (RateLimitState) store.createReader(RateLimitState.parser()).blockingGet();
        CounterEntry readCounter = read.getMutableLimits().get("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY");
        // The counter read back under the same key equals the one written, value 4.
        assertEquals(counter, readCounter);
        assertEquals(4L, readCounter.getValue());
    }

    @Test
    public void theStoreReadsTheFileOnceThenAnswersFromItsCacheAndDropsItOnAFailure() {
        DataStore store = new DataStore(RuntimeEnvironment.getApplication(), "rate_limits_cache");
        TimestampStore limits = new TimestampStore(store, null);
        ProtoMessageWrapper written = RateLimitState.newBuilderFrom(RateLimitState.getDefaultInstance());
        // buildTimestamp yields a counter whose value is 0.
        written.putLimits("k", limits.buildTimestamp());
        store.write(written.build()).blockingAwait();
        RateLimitState first = (RateLimitState) limits.buildReadFlow().blockingGet();
        assertEquals(0L, first.getMutableLimits().get("k").getValue());
        // With the file gone, the second read must come from the cache to match the first.
        RuntimeEnvironment.getApplication().deleteFile("rate_limits_cache");
        assertEquals(first, limits.buildReadFlow().blockingGet());
        // Passing an error to ResultConsumer with 1 clears the cache. The next read finds no file
        // and returns null.
        new ResultConsumer(limits, 1).accept(new RuntimeException("read failed"));
        assertNull(limits.buildReadFlow().blockingGet());
    }
}
