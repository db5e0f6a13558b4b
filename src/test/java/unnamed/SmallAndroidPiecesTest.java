/*
 * Checks small pieces that need Android classes under Robolectric. ThrottleGate keeps static
 * counters that cap events per time window. The other tests cover a seeded UuidRandom, a
 * ProcessorChain that only runs active audio processors, a media chunk's next index, inset
 * helpers, a locale script lookup and DRM exception checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Insets;
import android.media.DeniedByServerException;
import android.net.Uri;
import android.view.WindowInsets;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.SonicAudioProcessor;
import androidx.media3.common.audio.ToInt16PcmAudioProcessor;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.FileDataSource;

import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Library pieces that need Android classes: the throttle gate, random source, audio chain, insets, locales. */
@RunWith(RobolectricTestRunner.class)
public class SmallAndroidPiecesTest {
    @Test
    public void throttleGateClosesAtCapAndReopensAfterWindow() {
        // The gate's state is static, so the cap is set here and reset to 0 in finally to keep it
        // from leaking into other tests.
        ThrottleGate.limit = 2;
        try {
            // With a cap of 2, one event still allows proceeding and the second closes the gate.
            ThrottleGate.recordEvent();
            assertTrue(ThrottleGate.canProceed());
            ThrottleGate.recordEvent();
            assertFalse(ThrottleGate.canProceed());
            // Moving the window start back one full window makes the window expired. canProceed
            // then resets the count to 0 and opens again.
            ThrottleGate.windowStart -= ThrottleGate.windowMillis;
            assertTrue(ThrottleGate.canProceed());
            assertEquals(0, ThrottleGate.eventCount);
            boolean[] ran = {false};
            // The flag is already true when the call returns, so the runnable ran before the call
            // returned.
            ThrottleGate.runOnMainThread(() -> ran[0] = true);
            assertTrue(ran[0]);
        } finally {
            ThrottleGate.limit = 0;
        }
    }

    @Test
    public void uuidRandomFollowsJavaRandomSequence() {
        assertNotNull(UuidRandom.INSTANCE.uuid);
        // Seeded with 42, nextInt returns the same values as java.util.Random(42).nextLong, in
        // order.
        UuidRandom random = new UuidRandom(UUID.randomUUID(), 42);
        Random expected = new Random(42);
        assertEquals(expected.nextLong(), random.nextInt());
        assertEquals(expected.nextLong(), random.nextInt());
    }

    @Test
    public void processorChainRunsOnlyActiveProcessors() throws Exception {
        ToInt16PcmAudioProcessor toInt16 = new ToInt16PcmAudioProcessor();
        // 24-bit mono input: the 6-byte buffer holds two samples and becomes 4 bytes of 16-bit
        // output.
        toInt16.configure(new AudioFormat(44100, 1, C.ENCODING_PCM_24BIT));
        SonicAudioProcessor idle = new SonicAudioProcessor();
        // The unconfigured Sonic processor is inactive, so only toInt16 is active and the last
        // active index is 0.
        ProcessorChain chain = new ProcessorChain(ImmutableList.of(idle, toInt16));
        chain.updateActive();
        assertTrue(chain.hasActive());
        assertEquals(0, chain.getLastIndex());
        ByteBuffer input = ByteBuffer.wrap(new byte[6]);
        chain.queueInput(input);
        // queueInput consumes all of the input.
        assertFalse(input.hasRemaining());
        assertEquals(4, chain.outputBuffers[0].remaining());
        // Two chains over the same processors compare equal.
        assertEquals(chain, new ProcessorChain(ImmutableList.of(idle, toInt16)));
    }

    @Test
    public void segmentedChunkNextIndex() {
        SegmentedChunk chunk = new SegmentedChunk(new FileDataSource(), new DataSpec(Uri.EMPTY), new Format.Builder().build(),
                0, null, 0, 1000, 7) {
            public boolean hasReachedEnd() { return false; }
            public void cancelLoad() { }
            public void load() { }
        };
        // Chunk index 7 gives a next index of 8.
        assertEquals(8, chunk.getNextIndex());
    }

    @Test
    public void sdkCompatPicksInsetTypes() {
        // Only a 48-pixel bottom navigation bar is set.
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build();
        assertEquals(48, SdkCompat.getNavigationBarInsets(insets).bottom);
        // System bars include the navigation bar, so the combined inset keeps its 48. With no
        // cutout, the cutout inset is Insets.NONE.
        assertEquals(48, SdkCompat.getSystemBarsAndCutoutInsets(insets).bottom);
        assertEquals(Insets.NONE, SdkCompat.getDisplayCutoutInsets(insets));
    }

    @Test
    public void localeAndDrmHelpers() {
        // Adding likely subtags to Taiwan's locale fills in the Hant script.
        assertEquals("Hant", ULocaleHelper.getScript(ULocaleHelper.addLikelySubtags(ULocaleHelper.forLocale(Locale.TAIWAN))));
        assertTrue(DrmExceptions.isDeniedByServer(new DeniedByServerException("denied")));
        // A null exception counts as not being the not-provisioned case.
        assertFalse(DrmExceptions.isNotProvisioned(null));
    }
}
