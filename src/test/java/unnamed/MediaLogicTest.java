/*
 * Robolectric tests that each build one media component on its own and check its rules: a growable
 * long array, cached span lengths and content length metadata, track flag ordering, the
 * event-message sample stream, linked message handlers, listener dispatch, a composite source's
 * child lifecycle, timeline navigation under repeat modes, key equality, pooled message wrappers
 * and a synchronous codec adapter. The codec test registers a copying decoder with
 * ShadowMediaCodec, so no real codec is needed.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline.Window;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.source.SilenceMediaSource;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.ContentMetadataMutations;
import androidx.media3.datasource.cache.DefaultContentMetadata;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.emsg.EventMessageEncoder;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;

/** Media logic pieces: arrays, cache spans, track scores, the event sample stream, message links. */
@RunWith(RobolectricTestRunner.class)
public class MediaLogicTest {

    @Test
    public void longListGrowsAndChecksIndex() {
        LongList list = new LongList(0);
        for (int i = 0; i < 33; i++) {
            list.add(i * 10L);
        }
        // Starting from capacity 0, 33 adds leave a backing array of 64.
        assertEquals(64, list.values.length);
        assertEquals(320L, list.get(32));
        // The index is checked against the size, 33, not against the larger capacity.
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(33));
    }

    @Test
    public void cachedContentMeasuresContiguousSpansAndLength() {
        File file = new File("span");
        CachedContent content = new CachedContent(1, "k", new DefaultContentMetadata());
        // Spans are key, position, length: bytes 0 to 100 and 100 to 250, contiguous from the
        // start.
        content.cachedSpans.add(new CacheSpan("k", 0, 100, 0, file));
        content.cachedSpans.add(new CacheSpan("k", 100, 150, 0, file));
        // The 250 contiguous bytes are capped at the requested 200.
        assertEquals(200, content.getCachedBytesLength(200));
        CachedContent holed = new CachedContent(2, "k", new DefaultContentMetadata());
        holed.cachedSpans.add(new CacheSpan("k", 50, 100, 0, file));
        // When the data starts at 50, the answer is negative: the 50-byte gap before the first
        // cached byte.
        assertEquals(-50, holed.getCachedBytesLength(200));

        DefaultContentMetadata metadata = new DefaultContentMetadata()
            .copyWithMutationsApplied(new ContentMetadataMutations().set("exo_len", 1234L));
        // The length stored under "exo_len" is read back; with no entry the answer is -1.
        assertEquals(1234L, ContentLengthSource.readContentLength(metadata));
        assertEquals(-1L, ContentLengthSource.readContentLength(new DefaultContentMetadata()));
    }

    @Test
    public void flagComparatorPrefersSupportedThenDefault() {
        Format preferred = new Format.Builder().setSelectionFlags(0).build();
        Format flagged = new Format.Builder().setSelectionFlags(1).build();
        // The int argument is compared first: 4 outranks 0 even though only the other format
        // carries selection flag 1, the default flag.
        assertTrue(new FlagComparator(preferred, 4).compareTo(new FlagComparator(flagged, 0)) > 0);
        // With equal ints the default flag decides.
        assertTrue(new FlagComparator(flagged, 4).compareTo(new FlagComparator(preferred, 4)) > 0);
    }

    @Test
    public void sampleQueueStreamServesFormatEventsSkipAndEnd() {
        EventMessage[] events = {
            new EventMessage("urn:a", "1", 10, 0, new byte[] {1}),
            new EventMessage("urn:a", "1", 10, 1, new byte[] {2}),
            new EventMessage("urn:a", "1", 10, 2, new byte[] {3})};
        // Events at 0, 1000 and 2000 microseconds, one per sample.
        ScopedPath path = new ScopedPath("urn:a", "1", new long[] {0, 1000, 2000}, events);
        Format format = new Format.Builder().setId("e").build();
        SampleQueueStream stream = new SampleQueueStream(path, format, false);
        FormatHolder holder = new FormatHolder();
        DecoderInputBuffer buffer = new DecoderInputBuffer(1);

        // The first read gives the format (-5, a format read); later reads give samples (-4, a
        // buffer read).
        assertEquals(-5, stream.readData(holder, buffer, 0));
        assertSame(format, holder.format);
        assertEquals(-4, stream.readData(holder, buffer, 0));
        assertEquals(0, buffer.timeUs);
        // The data position marks how many bytes were written, so the buffer is flipped before
        // reading them back.
        byte[] read = new byte[buffer.data.position()];
        buffer.data.flip();
        buffer.data.get(read);
        assertArrayEquals(new EventMessageEncoder().encode(events[0]), read);
        // The sample at 0 is already read, so skipping to 1500 passes only the one at 1000.
        assertEquals(1, stream.skipData(1500));
        // Cleared so the next sample is not appended after the previous one.
        buffer.clear();
        assertEquals(-4, stream.readData(holder, buffer, 0));
        assertEquals(2000, buffer.timeUs);
        assertEquals(-4, stream.readData(holder, buffer, 0));
        // After the last sample, a further read still returns a buffer read, flagged as end of
        // stream.
        assertTrue(buffer.isEndOfStream());
    }

    @Test
    public void chainedMessageHandlerLinksByMessage() {
        ChainedMessageHandler first = new ChainedMessageHandler();
        ChainedMessageHandler second = new ChainedMessageHandler();
        // Message 8 sets the target as next and message 7 sets it as prev; other message codes
        // throw.
        first.handleMessage(8, second);
        second.handleMessage(7, first);
        assertSame(second, first.next);
        assertSame(first, second.prev);
        assertThrows(UnsupportedOperationException.class, () -> first.handleMessage(10000, second));
    }

    @Test
    public void eventDispatcherDeliversToEachListenerOnItsHandler() {
        List<String> events = new ArrayList<>();
        ListenerHolder holder = new ListenerHolder();
        // Each holder pairs a listener with the handler it is called on.
        holder.handler = new Handler(Looper.getMainLooper());
        holder.listener = new TaskStateListener() {
            @Override public void onCancelled(int id, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId p) {}
            @Override public void onError(int id, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId p, Exception e) {
                events.add("error " + id + " " + e.getMessage());
            }
            @Override public void onPaused(int id, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId p) {}
            @Override public void onProgressChanged(int id, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId p, int v) {
                events.add("progress " + id + " " + v);
            }
            @Override public void onResumed(int id, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId p) {}
        };
        // Every event is reported with the dispatcher's id 7.
        EventDispatcher dispatcher = new EventDispatcher(new CopyOnWriteArrayList<>(Arrays.asList(holder)), 7, null);
        dispatcher.notifyIndex(3);
        dispatcher.notifyError(new Exception("x"));
        // Checked right after the calls with no looper idling, in call order.
        assertEquals(Arrays.asList("progress 7 3", "error 7 x"), events);
    }

    /** A composite that records the timeline of its prepared child. */
    private static final class Composite extends ChildLifecycleBase {
        Timeline childTimeline;

        @Override protected void prepareSourceInternal(TransferListener listener) {}
        @Override public MediaItem getMediaItem() { return MediaItem.EMPTY; }
        /**
         * The test never creates periods, so null is enough.
         */
        @Override public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startUs) { return null; }
        @Override public void releasePeriod(MediaPeriod period) {}
        @Override public MediaPeriodId transformChildInfo(Object id, MediaPeriodId childInfo) { return childInfo; }
        @Override public void onChildPrepared(Object id, MediaSource child, Timeline timeline) { childTimeline = timeline; }
    }

    @Test
    public void childLifecycleBasePreparesChildrenOncePerIdAndReleasesThem() {
        Composite composite = new Composite();
        // The handler field is set by hand, on the main looper, before the source is prepared.
        composite.handler = new Handler(Looper.getMainLooper());
        MediaSource.MediaSourceCaller caller = (source, timeline) -> {};
        composite.prepareSource(caller, null, PlayerId.UNSET);
        // One second of silence; its timeline has arrived by the next line.
        composite.attachChild("a", new SilenceMediaSource(1_000_000));
        assertEquals(1, composite.childTimeline.getWindowCount());
        // A second child under the same id is rejected.
        assertThrows(IllegalStateException.class, () -> composite.attachChild("a", new SilenceMediaSource(1)));
        composite.releaseSource(caller);
        assertTrue(composite.children.isEmpty());
    }

    /** Windows of one period each, period i in window i. */
    private static final class Windows extends MediaTimeline {
        final int count;

        Windows(int count) { this.count = count; }
        @Override public int getIndexOfPeriod(Object uid) { return (Integer) uid; }
        /**
         * Period i belongs to window i and lasts 1000 microseconds.
         */
        @Override public Period getPeriod(int i, Period period, boolean setIds) { return period.set(i, i, i, 1000, 0); }
        @Override public int getPeriodCount() { return count; }
        @Override public Object getUidOfPeriod(int i) { return i; }
        @Override public Window getWindow(int i, Window window, long projectionUs) {
            // Window i spans only period i, with duration 1000 and no offset into that period.
            return window.set(i, MediaItem.EMPTY, null, -1, -1, -1, true, false, null, 0, 1000, i, i, 0);
        }
        @Override public int getWindowCount() { return count; }
    }

    @Test
    public void timelineNavigatesUnderEachRepeatMode() {
        MediaTimeline timeline = new Windows(3);
        // Repeat modes 0, 1 and 2 are off, one and all: from the last window, off ends with -1,
        // one stays at 2, all wraps to 0.
        assertEquals(-1, timeline.getNextIndex(2, 0, false));
        assertEquals(2, timeline.getNextIndex(2, 1, false));
        assertEquals(0, timeline.getNextIndex(2, 2, false));
        assertEquals(-1, timeline.getPreviousIndex(0, 0));
        // Going back from 0 wraps to the last window under repeat all.
        assertEquals(2, timeline.getPreviousIndex(0, 2));
        assertEquals(1, timeline.getNextWindowIndex(0, new Period(), new Window(), 0, false));
        // 5 is no repeat mode.
        assertThrows(IllegalStateException.class, () -> timeline.getNextIndex(0, 5, false));
        // Equality compares timeline content, so a second three-window instance matches.
        assertEquals(new Windows(3), timeline);
        assertTrue(MediaTimeline.EMPTY_WINDOW.isEmpty());
    }
    @Test
    public void nameFlagsKeysMatchOnNameAndBothFlags() {
        NameFlagsKey key = new NameFlagsKey("aac", true, false);
        // Name and both flags all take part in equals and hashCode.
        assertEquals(key, new NameFlagsKey("aac", true, false));
        assertEquals(key.hashCode(), new NameFlagsKey("aac", true, false).hashCode());
        assertNotEquals(key, new NameFlagsKey("aac", true, true));
        assertNotEquals(key, new NameFlagsKey("mp3", true, false));
    }

    @Test
    public void messageSenderTakesPooledWrappersFirst() {
        MessageSender sender = new MessageSender(new Handler(Looper.getMainLooper()));
        PooledMessage pooled = sender.createMessage(7, "x");
        assertEquals(7, pooled.message.what);
        assertEquals("x", pooled.message.obj);
        // The pool is static and shared, so the wrapper is taken back out and the pool left empty
        // for other tests.
        MessageSender.messagePool.add(pooled);
        // obtain returns a pooled wrapper before creating a new one.
        assertSame(pooled, MessageSender.obtain());
        assertTrue(MessageSender.messagePool.isEmpty());
    }

    @Test
    public void synchronousAdapterRunsOneBufferThroughTheCodec() throws Exception {
        // 16-byte input and output buffers; the decoder copies each input buffer to the output.
        ShadowMediaCodec.addDecoder("test.copy", new ShadowMediaCodec.CodecConfig(16, 16, (in, out) -> out.put(in)));
        MediaCodec codec = MediaCodec.createByCodecName("test.copy");
        // MediaCodec must be configured before start, and started before buffers are dequeued.
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 44100, 1), null, null, 0);
        codec.start();
        SynchronousCodecAdapter adapter = new SynchronousCodecAdapter(codec, 1);
        int in = adapter.dequeueInputBufferIndex();
        adapter.getInputBuffer(in).put(new byte[] {1, 2, 3});
        adapter.queueInputBuffer(in, 0, 3, 0, 0);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int out = adapter.dequeueOutputBufferIndex(info);
        // A codec may report a format change before its first output buffer, so those answers are
        // skipped.
        while (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            out = adapter.dequeueOutputBufferIndex(info);
        }
        assertEquals(3, info.size);
        // Three bytes came through, and index 2 holds the third byte, 3.
        assertEquals(3, adapter.getOutputBuffer(out).get(2));
        // The output buffer goes back to the codec before the adapter is released.
        adapter.releaseOutputBuffer(out, false);
        adapter.release();
    }
}
