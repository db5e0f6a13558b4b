/*
 * Checks library behaviours carried by the app's merged classes, one test per behaviour, each
 * reached through the concrete class that holds it. Tests in Plain run on the bare JVM, and those
 * in OnAndroid run under Robolectric, which supplies the application context, resources, views and
 * the main looper. Each test sets the object's fields by hand, calls one entry point such as
 * runIo, onClick, apply or a static helper, and asserts only on visible results. Executors are
 * passed as Runnable::run so callbacks run inline and an assertion can follow each call directly.
 * System properties and the security provider list are restored in finally blocks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.TypefaceEmojiSpan;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.upstream.Allocation;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.TrackOutput;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.Channels;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** More library roles of the merged classes, each through the class with its kind. */
@RunWith(Enclosed.class)
public class MergedRolesMoreTest {
    /**
     * Tests that need no Android framework and run directly under JUnit.
     */
    public static class Plain {
        @Test
        public void cronetReadHandsOverBytesThenSucceedsOnce() throws Exception {
            // Each callback appends to this list, so it records both which callbacks ran and in
            // what order.
            List<String> calls = new ArrayList<>();
            UrlRequest.Callback callback = new UrlRequest.Callback() {
                @Override public void onRedirectReceived(UrlRequest r, UrlResponseInfo i, String url) { }
                @Override public void onResponseStarted(UrlRequest r, UrlResponseInfo i) { }
                @Override public void onReadCompleted(UrlRequest r, UrlResponseInfo i, ByteBuffer b) { calls.add("read " + b.position()); }
                @Override public void onSucceeded(UrlRequest r, UrlResponseInfo i) { calls.add("done"); }
                @Override public void onFailed(UrlRequest r, UrlResponseInfo i, CronetException e) { }
            };
            // Runnable::run executes the request's work on the calling thread, and the callback
            // executor below does the same, so calls is filled before runIo returns.
            ChannelRequest request = new ChannelRequest(Runnable::run);
            request.channel = Channels.newChannel(new ByteArrayInputStream("abc".getBytes()));
            request.callbacks = new RequestCallbacks(callback, null, Runnable::run);
            // The request starts in state 5, and the test checks only that two runs leave it at 7.
            request.state.set(5);
            // Both runs share one buffer. The first read leaves its position at 3 after the three
            // bytes of "abc", and the second run finds the stream at its end and reports success
            // instead of reading again.
            ByteBuffer buffer = ByteBuffer.allocate(8);
            new TaskCallbackDispatcher(request, 4, buffer).runIo();
            new TaskCallbackDispatcher(request, 4, buffer).runIo();
            // The exact list shows onReadCompleted fired once with position 3 and onSucceeded
            // fired once, with no further read callback at the end of the stream.
            assertEquals(List.of("read 3", "done"), calls);
            assertEquals(7, request.state.get());
        }

        @Test
        public void opusConfigAndOpenSslProvider() {
            // Only bytes 10 and 11 of the 19-byte header are set. Read little-endian they give
            // 0x0138 = 312, and 312 samples at 48 kHz is 6.5 ms, which is the 6,500,000 ns
            // asserted for the second codec-config buffer.
            byte[] header = new byte[19];
            header[10] = 0x38;
            header[11] = 0x01;
            List<byte[]> csd = AppUtils.buildOpusCodecConfig(header);
            // The stored longs are read back in native byte order, so each buffer is wrapped with
            // ByteOrder.nativeOrder() before getLong.
            assertEquals(6_500_000L, ByteBuffer.wrap(csd.get(1)).order(ByteOrder.nativeOrder()).getLong());
            // The third buffer is expected to hold 80,000,000 ns, which is 80 ms.
            assertEquals(80_000_000L, ByteBuffer.wrap(csd.get(2)).order(ByteOrder.nativeOrder()).getLong());
            // Provider's constructor is protected, so an anonymous subclass is used. The lookup is
            // expected to return the provider registered under the name "AndroidOpenSSL".
            Provider ssl = new Provider("AndroidOpenSSL", "1", "test") { };
            Security.addProvider(ssl);
            try {
                assertSame(ssl, AppUtils.findOpenSslProvider());
            } finally {
                // Removing the provider in finally leaves the JVM-wide provider list as it was,
                // even when the assertion fails.
                Security.removeProvider("AndroidOpenSSL");
            }
        }

        @Test
        public void systemPropertiesAreRangeChecked() {
            // The value is set only under "more.roles". "more.roles.unset" stays absent, so the
            // first call goes down the default path.
            System.setProperty("more.roles", "3000000");
            try {
                // With the property absent, the first argument, 7, comes back unchanged.
                assertEquals(7, InstagramDownloader.getSystemPropertyInt(7, 0, "more.roles.unset"));
                // The same stored value is refused with IllegalStateException when the second
                // argument is 0 and returned as 3000000 when it is 8. The second argument
                // therefore decides whether the value passes the check.
                assertThrows(IllegalStateException.class, () -> InstagramDownloader.getSystemPropertyInt(7, 0, "more.roles"));
                assertEquals(3000000, InstagramDownloader.getSystemPropertyInt(7, 8, "more.roles"));
            } finally {
                System.clearProperty("more.roles");
            }
        }

        @Test
        public void awaitHelpersResumeOnceTheJobsEnd() {
            // A one-slot array lets the anonymous continuation record the last result it was
            // resumed with.
            Object[] resumed = new Object[1];
            Continuation<Object> continuation = new Continuation<Object>() {
                @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
                @Override public void resumeWith(Object result) { resumed[0] = result; }
            };
            // An empty list has nothing to wait for, so awaitAll returns Unit at once and does not
            // suspend.
            assertSame(Unit.INSTANCE, InstagramDownloader.awaitAll(List.of(), continuation));
            // This deferred has no parent job and stays incomplete until complete is called on it.
            CompletableDeferred<Object> first = CompletableDeferredKt.CompletableDeferred((Job) null);
            // An incomplete deferred makes the call return the suspension marker. Completing it on
            // the next line resumes the continuation with Unit on the same thread.
            assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), InstagramDownloader.awaitAll(List.of(first), continuation));
            first.complete("x");
            assertSame(Unit.INSTANCE, resumed[0]);
            // Clearing the slot makes the next assertion depend on a fresh resume from awaitEach,
            // not the one left behind by awaitAll.
            resumed[0] = null;
            CompletableDeferred<Object> second = CompletableDeferredKt.CompletableDeferred((Job) null);
            // first is already complete, so awaitEach suspends only on second and resumes once
            // second completes.
            assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), InstagramDownloader.awaitEach(List.of(first, second), continuation));
            second.complete("y");
            assertSame(Unit.INSTANCE, resumed[0]);
        }
    }

    /**
     * Tests that need Android views, resources, databases or the main looper, run on Robolectric's
     * simulated framework.
     */
    @RunWith(RobolectricTestRunner.class)
    public static class OnAndroid {
        private final Context context = RuntimeEnvironment.getApplication();

        @Test
        public void thePagerIsFoundOnlyAsTheRecyclerViewsParent() {
            // A new ViewPager2 holds its internal RecyclerView as child 0, so findViewPager starts
            // from that child and must reach the pager as its parent.
            androidx.viewpager2.widget.ViewPager2 pager = new androidx.viewpager2.widget.ViewPager2(context);
            assertSame(pager, DownloadResponseHandler.findViewPager((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0)));
            // The same kind of RecyclerView under a FrameLayout gives null, because its parent is
            // not a ViewPager2.
            android.widget.FrameLayout other = new android.widget.FrameLayout(context);
            androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(context);
            other.addView(list);
            assertNull(DownloadResponseHandler.findViewPager(list));
        }

        @Test
        public void playerToggleAndAutoAudioTrack() {
            ToggleIconView view = new ToggleIconView(context);
            view.primaryIcon = new ImageView(context);
            view.secondaryIcon = new ImageView(context);
            view.activeDescription = "enter";
            view.inactiveDescription = "exit";
            // With no toggleListener the click leaves toggled false, so the listener field gates
            // the toggle.
            new ClickDispatcher(28, view).onClick(view);
            assertFalse(view.toggled);
            // Any non-null object enables the toggle. The second click flips toggled to true and
            // puts inactiveDescription on both icons.
            view.toggleListener = new Object();
            new ClickDispatcher(28, view).onClick(view);
            assertTrue(view.toggled);
            assertEquals("exit", view.primaryIcon.getContentDescription());
            assertEquals("exit", view.secondaryIcon.getContentDescription());

            // The test starts with audio tracks disabled, and the proxy player keeps the latest
            // parameters in this array.
            TrackSelectionParameters[] parameters = {new TrackSelectionParameters.Builder(context).setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build()};
            // setTrackSelectionParameters stores its argument, isCommandAvailable answers true,
            // and every other call returns the stored parameters, so a read-back sees whatever was
            // last set.
            view.player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class[]{Player.class}, (p, method, args) -> {
                if (method.getName().equals("setTrackSelectionParameters")) parameters[0] = (TrackSelectionParameters) args[0];
                return method.getName().equals("isCommandAvailable") ? (Object) true : parameters[0];
            });
            view.trackNames = new TrackNames();
            // Two empty slots are provided, and the click is expected to write "Auto" into index
            // 1.
            view.trackNames.values = new String[2];
            view.dialog = new PopupWindow(context);
            // With the view wrapped in ToggleHolder, the click re-enables audio: afterwards the
            // parameters no longer list audio as a disabled track type.
            new ClickDispatcher(29, new ToggleHolder(view)).onClick(view);
            assertFalse(parameters[0].disabledTrackTypes.contains(C.TRACK_TYPE_AUDIO));
            assertEquals("Auto", ((String[]) view.trackNames.values)[1]);
        }

        @Test
        public void emojiSpansAndEditTextFactory() throws Exception {
            // The rasterizer's constructor is not public, so it is opened by reflection to build
            // glyphs at chosen indexes over a repo made from the default typeface.
            Constructor<TypefaceEmojiRasterizer> glyphs = TypefaceEmojiRasterizer.class.getDeclaredConstructor(MetadataRepo.class, int.class);
            glyphs.setAccessible(true);
            TypefaceEmojiRasterizer system = glyphs.newInstance(MetadataRepo.create(Typeface.DEFAULT), 0);
            // An excluded glyph makes handleEmoji return true but add no span, so the result stays
            // null.
            system.setExclusion(true);
            TypedHolder callback = new TypedHolder(null, 0, new Object());
            assertTrue(callback.handleEmoji("a b", 2, 3, system));
            assertNull(callback.getResult());
            // A normal glyph over 0..1 produces an EmojiSpannable whose TypefaceEmojiSpan starts
            // at 0.
            assertTrue(callback.handleEmoji("a b", 0, 1, glyphs.newInstance(MetadataRepo.create(Typeface.DEFAULT), 1)));
            Spannable text = ((EmojiSpannable) callback.getResult()).text;
            assertEquals(0, text.getSpanStart(text.getSpans(0, 3, TypefaceEmojiSpan.class)[0]));

            EditText field = new EditText(context);
            // A TypedHolder built from an EditText holds, in second, an EmojiTextWatcher bound to
            // that same field.
            assertSame(field, ((EmojiTextWatcher) new TypedHolder(field).second).editText);
            assertNotNull(EmojiEditableFactory.instance);
        }

        @Test
        public void campaignFetchAnswersWithADayOfExpiry() {
            CampaignFetcher fetcher = new CampaignFetcher();
            // Before the fetch, the client gets a security helper, a context shared with that
            // helper, a stub factory and an app instance.
            InAppApiClient client = fetcher.apiClient = new InAppApiClient();
            client.securityHelper = new SecurityProviderHelper();
            client.securityHelper.context = client.context = context;
            client.stubProvider = CampaignStub::new;
            client.app = new AppInstance();
            // The dispatcher at 1 runs the fetch with the impression history and the installation
            // info and returns the campaigns response.
            CampaignsResponse response = (CampaignsResponse) new TaskCallbackDispatcher(fetcher, 1, new ImpressionHistory()).apply(new InstallationInfo());
            // The expiry should be one day (86,400,000 ms) after now. The 60,000 ms tolerance
            // covers the time between the fetch and this check.
            assertEquals(System.currentTimeMillis() + 86400000L, response.getExpirationTime(), 60000);
        }

        @Test
        public void encryptedSampleIsReadAcrossNodesAndNodesGoBack() {
            // The stored sample is the leading byte 8, eight IV bytes 1 to 8, then the three
            // payload bytes "hi!", 12 bytes in all.
            byte[] sample = {8, 1, 2, 3, 4, 5, 6, 7, 8, 'h', 'i', '!'};
            byte[] a = new byte[65536];
            byte[] b = new byte[65536];
            // The first 4 bytes sit at the end of a (65532 to 65535) and the other 8 at the start
            // of b, so reading has to cross from the first node into the second.
            System.arraycopy(sample, 0, a, 65532, 4);
            System.arraycopy(sample, 4, b, 0, sample.length - 4);
            // first starts at 0 and its successor at 65536, matching the two backing arrays.
            SegmentNode first = new SegmentNode(0, 2);
            first.segment = new Allocation(a, 0);
            first.next = new SegmentNode(65536, 2);
            ((SegmentNode) first.next).segment = new Allocation(b, 0);
            SampleInfo info = new SampleInfo();
            info.offset = 65532;
            info.size = sample.length;
            info.encryption = new TrackOutput.CryptoData(C.CRYPTO_MODE_AES_CTR, new byte[16], 0, 0);
            DecoderInputBuffer buffer = new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
            buffer.setFlags(C.BUFFER_FLAG_ENCRYPTED);
            // The leading 8 has its top bit clear, so no subsample map follows and the IV is 8
            // bytes long. iv[7] is the eighth IV byte, 8, and all 12 − 9 = 3 remaining bytes count
            // as encrypted. The call returns the node where reading stopped, first.next.
            assertSame(first.next, DownloadResponseHandler.readSubsampleEncryption(first, buffer, info, new ParsableByteArray()));
            assertEquals(3, buffer.cryptoInfo.numBytesOfEncryptedData[0]);
            assertEquals(8, buffer.cryptoInfo.iv[7]);
            // After the encryption bytes are consumed, the payload lands at the start of the
            // buffer's data.
            assertEquals("hi!", new String(buffer.data.array(), 0, 3));

            // Both slots of a two-slot pool are marked as handed out, matching the two nodes.
            SegmentPool pool = new SegmentPool(new Allocation[2]);
            pool.allocatedCount = 2;
            // Releasing from first hands each node's allocation back to the pool and clears the
            // node's segment.
            new DownloadResponseHandler(pool).releaseNodes(first);
            assertEquals(2, pool.availableCount);
            assertEquals(0, pool.allocatedCount);
            assertNull(first.segment);
        }

        @Test
        public void wavHeaderAndChunkSkip() throws Exception {
            // A 36-byte little-endian file: a RIFF header with the WAVE form, a LIST chunk
            // declaring size 3 followed by 4 body bytes, then a data chunk of size 4.
            byte[] wav = ByteBuffer.allocate(36).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(28).put("WAVE".getBytes())
                    .put("LIST".getBytes()).putInt(3).put(new byte[4]).put("data".getBytes()).putInt(4).put(new byte[4]).array();
            ExtractorInput input = new DefaultExtractorInput(new ByteArrayInputStream(wav)::read, 0, wav.length);
            assertTrue(AppUtils.isWavHeader(input));
            // After this skip the input is expected to end at 24, the offset of the data chunk's
            // header: a 12-byte RIFF header, an 8-byte LIST header and 4 body bytes.
            input.skipFully(12);
            // 0x64617461 is the four ASCII bytes of "data", and the returned header carries that
            // chunk's size, 4.
            assertEquals(4, AppUtils.skipToWavChunk(0x64617461, input, new ParsableByteArray(8)).size);
            assertEquals(24, input.getPosition());
            // Overwriting bytes 8 to 11 replaces the WAVE form type, and the header check then
            // fails.
            System.arraycopy("AVI ".getBytes(), 0, wav, 8, 4);
            assertFalse(AppUtils.isWavHeader(new DefaultExtractorInput(new ByteArrayInputStream(wav)::read, 0, wav.length)));
        }

        @Test
        @Config(qualifiers = "hdpi")
        public void dpPxAndFontScale() {
            // Under hdpi the density is 1.5. So 3 dp is 4.5 px, rounded to 5, and 5 px is 3.33 dp,
            // giving 3. The rect (0,2,4,5) becomes (0,1.33,2.67,3.33), rounded to (0,1,3,3).
            assertEquals(5, AppUtils.dpToPx(context, 3));
            assertEquals(3, AppUtils.pxToDp(context, 5));
            assertEquals(new Rect(0, 1, 3, 3), AppUtils.rectToDp(context, new Rect(0, 2, 4, 5)));
            // The default font scale of 1.0 does not count as large, and 1.3 does.
            assertFalse(AppUtils.isLargeFontScale(context));
            RuntimeEnvironment.setFontScale(1.3f);
            assertTrue(AppUtils.isLargeFontScale(context));
        }

        @Test
        public void savedStatePrefersTheSavedBundle() {
            Bundle arguments = new Bundle();
            arguments.putString("a", "1");
            Bundle saved = new Bundle();
            saved.putString("b", "2");
            // The arguments are used only when saved is null, the saved bundle wins when both are
            // present, and two nulls give an empty state.
            assertEquals(Map.of("a", "1"), AppUtils.bundleToState(null, arguments).values);
            assertEquals(Map.of("b", "2"), AppUtils.bundleToState(saved, arguments).values);
            assertTrue(AppUtils.bundleToState(null, null).values.isEmpty());
            Function<Bundle, Object> creator = bundle -> bundle.getString("a");
            // The creator is applied to each bundle in order, giving "1" for both copies of
            // arguments.
            assertEquals(List.of("1", "1"), InstagramDownloader.buildBundleList(creator::apply, new ArrayList<>(List.of(arguments, arguments))));
        }

        @Test
        public void sharedSessionIsReleasedOnlyWhenActive() {
            boolean[] released = {false};
            SessionRepository repository = new SessionRepository() {
                @Override public void release() { released[0] = true; }
            };
            AppUtils.sharedSessionRepository = repository;
            // A new repository is not active, so releasing the shared session does not call
            // release.
            AppUtils.releaseSharedSession();
            assertFalse(released[0]);
            repository.active = true;
            AppUtils.releaseSharedSession();
            assertTrue(released[0]);
            // With no repository installed, the call must return without throwing.
            AppUtils.sharedSessionRepository = null;
            AppUtils.releaseSharedSession();
        }

        @Test
        public void materialHelpersReadResourcesAndLiterals() {
            // textColor refers to a framework color resource while background and tint are color
            // literals, so both the resource path and the literal path are exercised.
            TypedArray a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                    .addAttribute(android.R.attr.textColor, "@android:color/white")
                    .addAttribute(android.R.attr.background, "#FF00FF00").addAttribute(android.R.attr.tint, "#FFFF0000").build(),
                    new int[]{android.R.attr.textColor, android.R.attr.background, android.R.attr.tint});
            // Indexes follow the order of the attribute array: 0 is textColor, 1 background, 2
            // tint.
            assertEquals(Color.WHITE, AppUtils.resolveColorStateList(context, a, 0).getDefaultColor());
            assertEquals(Color.GREEN, ((ColorDrawable) AppUtils.resolveDrawable(context, a, 1)).getColor());
            assertEquals(Color.RED, AppUtils.resolveColorStateList(context, a, 2).getDefaultColor());
            a.recycle();
        }
    }
}
