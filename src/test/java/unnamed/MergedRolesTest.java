/*
 * Checks a second set of library behaviours carried by the merged classes, each reached through
 * the class that holds it. Plain runs on the bare JVM and OnAndroid under Robolectric, which adds
 * the application context, SQLite, views and the main looper. Several tests build the same class,
 * such as TypedHolder, TaskDispatcher or ClickDispatcher, with different integer arguments and
 * check a different behaviour each time. The proxy helper builds stub interfaces whose every
 * method is answered by one function, so a test can capture arguments or return fixed values.
 * Executors given as Runnable::run keep every call on the test thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.text.method.PasswordTransformationMethod;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.StreamKey;
import androidx.media3.exoplayer.offline.FilterableManifest;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import androidx.lifecycle.Lifecycle;
import androidx.media3.common.Player;
import androidx.webkit.WebViewCompat;
import androidx.work.SystemClock;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.WorkSpec;
import androidx.webkit.WebViewStartUpConfig;
import androidx.webkit.WebViewStartUpResult;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.signature.EcdsaParameters;
import com.google.crypto.tink.signature.EcdsaPublicKey;
import com.google.crypto.tink.util.SecretBigInteger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;

import androidx.media3.exoplayer.upstream.Allocation;

import java.io.File;
import java.lang.reflect.Proxy;
import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.time.DayOfWeek;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.internal.ClientStreamListener;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The library roles of the merged classes, each through the class with its kind. */
@RunWith(Enclosed.class)
public class MergedRolesTest {
    /** An interface whose every call hands its arguments to the answer. */
    static <T> T proxy(Class<T> type, java.util.function.Function<Object[], Object> answer) {
        // Every call, whatever the method, goes to answer with its argument array. Proxy passes
        // null for methods without arguments, and a null answer to a method returning a primitive
        // makes the proxy throw NullPointerException.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, method, args) -> answer.apply(args)));
    }

    /**
     * Tests that need no Android framework and run directly under JUnit.
     */
    public static class Plain {
        @Test
        public void glideGroupedMapIsLastInAndEvictsLeastFetched() {
            // a and b come from two separate lambda expressions, so they are distinct keys.
            TypedHolder map = new TypedHolder(21);
            Key a = () -> { };
            Key b = () -> { };
            map.put(a, "a1");
            map.put(a, "a2");
            map.put(b, "b1");
            // get returns and removes a's newest value, a2, leaving a1. It also marks a as used
            // more recently than b.
            assertEquals("a2", map.get(a));
            // removeLast takes from the least recently used group first: b1, then a's remaining
            // a1, then null once every group is empty.
            assertEquals("b1", map.removeLast());
            assertEquals("a1", map.removeLast());
            assertNull(map.removeLast());
            // Empty groups print as nothing between the parentheses.
            assertEquals("GroupedLinkedMap(  )", map.toString());
        }

        @Test
        public void glideWriteLockLeavesOnLastRelease() {
            TypedHolder locks = new TypedHolder(1);
            LockEntry entry = new LockEntry();
            // Two interested threads and a hold count of 2 on the entry's lock stand for two
            // holders.
            entry.interestedThreads = 2;
            entry.lock.lock();
            entry.lock.lock();
            ((Map) locks.first).put("k", entry);
            // The first release keeps the entry in the map. The second removes it and returns it
            // to the pool held in second.
            locks.release("k");
            assertTrue(((Map) locks.first).containsKey("k"));
            locks.release("k");
            assertFalse(((Map) locks.first).containsKey("k"));
            assertSame(entry, ((ArrayDeque) ((Pool) locks.second).items).peek());
            // Releasing a key that has no entry throws NullPointerException.
            assertThrows(NullPointerException.class, () -> locks.release("k"));
        }

        @Test
        public void tinkEcdsaKeyNeedsTheMatchingPrivateValue() throws Exception {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair pair = generator.generateKeyPair();
            EcdsaParameters parameters = EcdsaParameters.builder()
                    .setSignatureEncoding(EcdsaParameters.SignatureEncoding.DER)
                    .setCurveType(EcdsaParameters.CurveType.NIST_P256)
                    .setHashType(EcdsaParameters.HashType.SHA256)
                    .setVariant(EcdsaParameters.Variant.NO_PREFIX).build();
            // The public point of a freshly generated P-256 pair goes into a Tink key whose
            // parameters match that curve.
            EcdsaPublicKey key = EcdsaPublicKey.builder().setParameters(parameters).setPublicPoint(((ECPublicKey) pair.getPublic()).getW()).build();
            BigInteger secret = ((ECPrivateKey) pair.getPrivate()).getS();
            // The real private scalar builds a key. Adding one to it no longer matches the public
            // point, so build fails with GeneralSecurityException.
            assertNotNull(new TypedHolder(key, 0, SecretBigInteger.fromBigInteger(secret, InsecureSecretKeyAccess.get())).build());
            TypedHolder wrong = new TypedHolder(key, 0, SecretBigInteger.fromBigInteger(secret.add(BigInteger.ONE), InsecureSecretKeyAccess.get()));
            assertThrows(GeneralSecurityException.class, wrong::build);
        }

        @Test
        public void gsonConverterRefusesLeftoverInput() throws Exception {
            Gson gson = new GsonBuilder().setLenient().create();
            TypedHolder converter = new TypedHolder(gson, 22, gson.getAdapter(JsonObject.class));
            // The converter at 22 reads a response body through the given adapter, and a single
            // object converts cleanly.
            assertEquals("{}", converter.convert(ResponseBody.create("{}", (MediaType) null)).toString());
            // A second object left after the first value makes convert throw JsonIOException, even
            // though the Gson instance parses leniently.
            assertThrows(JsonIOException.class, () -> converter.convert(ResponseBody.create("{} {}", (MediaType) null)));
        }

        @Test
        public void spanChunkCountDropsAPartialTail() {
            // 7 split into chunks of 3 gives 2 whole chunks, and the leftover 1 is dropped. The
            // pair (3, 0) is expected to give 4.
            assertEquals(2, TypedHolder.countChunks(7, 3));
            assertEquals(4, TypedHolder.countChunks(3, 0));
        }

        @Test
        public void serialExecutorDrainsInOrder() {
            List<String> ran = new ArrayList<>();
            // The inner executor runs tasks inline, so draining happens inside execute.
            SerialExecutor serial = new SerialExecutor(Runnable::run);
            serial.drainTask = new TaskDispatcher(7, serial);
            serial.execute(() -> ran.add("one"));
            serial.execute(() -> ran.add("two"));
            // Tasks run in the order they were submitted, and running is false once the queue is
            // drained.
            assertEquals(List.of("one", "two"), ran);
            assertFalse(serial.running);
        }

        @Test
        public void appUtilsBinarySearchAndOpusDuration() {
            OffsetTable table = new OffsetTable();
            table.offsets = new int[]{0, 10, 20};
            table.entries = new Object[3];
            // With offsets 0, 10 and 20, 9 gives 1 and 14 gives 2, in each case the index of the
            // first offset above the key.
            assertEquals(1, AppUtils.binarySearch(table, 9));
            assertEquals(2, AppUtils.binarySearch(table, 14));
            // TOC byte 0x00 is config 0, a 10 ms frame, with code 0 meaning one frame, so 10,000
            // us. For 0xFB, config 31 (0xFB >> 3) is a 20 ms frame and code 3 (0xFB & 3) takes the
            // frame count from the next byte, 5, so 5 × 20,000 us.
            assertEquals(10000, AppUtils.opusPacketDurationUs((byte) 0x00, (byte) 0));
            assertEquals(5 * 20000, AppUtils.opusPacketDurationUs((byte) 0xFB, (byte) 0x05));
        }

        @Test
        public void sampleQueueReservesAndTrimsSegments() {
            SegmentPool pool = new SegmentPool(new Allocation[1]);
            DownloadResponseHandler queue = new DownloadResponseHandler(pool);
            // At offset 0 a 4096-byte request fits entirely in the 65536-byte segment.
            assertEquals(4096, queue.reserveBytes(4096));
            queue.offset = 65000;
            // At offset 65000 only 65536 − 65000 = 536 bytes remain in the segment, so the
            // reservation is cut to 536.
            assertEquals(536, queue.reserveBytes(4096));
            // The write node moves on to the second node, which is kept to compare against later.
            Object second = queue.extra = ((SegmentNode) queue.extra).next;
            queue.reserveBytes(4096);
            // Trimming to 65536 drops the first node, whose range ends there, so primary becomes
            // the second node. One allocation is back in the pool and one is still in use.
            queue.trimTo(65536);
            assertSame(second, queue.primary);
            assertEquals(1, pool.availableCount);
            assertEquals(1, pool.allocatedCount);
        }

        @Test
        public void grpcCallTracingCountsCalls() {
            // Slot 0 counts started calls, slot 1 succeeded calls and slot 2 failed calls.
            int[] counts = new int[3];
            SolverConfig config = new SolverConfig();
            config.callsStarted = (Counter) () -> counts[0]++;
            config.callsSucceeded = (Counter) () -> counts[1]++;
            config.callsFailed = (Counter) () -> counts[2]++;
            ClientStreamListener[] started = new ClientStreamListener[1];
            // The stream stub captures the listener that start hands it, which is the tracing
            // wrapper put around the stub listener by the holder built from config.
            new TypedHolder(proxy(PlayerEventListener.class, args -> started[0] = (ClientStreamListener) args[0]), 29,
                    new SolverHolder(config)).start(proxy(ClientStreamListener.class, args -> null));
            // An OK close counts as a success and a CANCELLED close as a failure. With the single
            // start this gives [1, 1, 1].
            started[0].closed(Status.OK, ClientStreamListener.RpcProgress.PROCESSED, new Metadata());
            started[0].closed(Status.CANCELLED, ClientStreamListener.RpcProgress.PROCESSED, new Metadata());
            assertEquals("[1, 1, 1]", java.util.Arrays.toString(counts));
        }
        @Test
        public void rateLimiterBumpsTheForegroundCounter() {
            ValueBuilder counter = CounterEntry.newBuilder();
            counter.setValue(4L);
            // Starting from a counter value of 4, the update leaves 5 under the foreground key.
            RateLimitState state = (RateLimitState) new TaskCallbackDispatcher(RateLimitState.getDefaultInstance(), 10, new RateLimit()).apply(counter.build());
            assertEquals(5L, state.getMutableLimits().get("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY").getValue());
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class OnAndroid {
        private final Context context = RuntimeEnvironment.getApplication();

        @Test
        public void tinkEnumConverterRefusesUnknowns() {
            Registry registry = TypedHolder.newRegistry();
            // Both maps hold only the DAYS to MONDAY pair.
            registry.forwardMap.put(TimeUnit.DAYS, DayOfWeek.MONDAY);
            registry.reverseMap.put(DayOfWeek.MONDAY, TimeUnit.DAYS);
            TypedHolder converter = new TypedHolder(registry.forwardMap, 0, registry.reverseMap);
            assertEquals(DayOfWeek.MONDAY, converter.fromProtoEnum(TimeUnit.DAYS));
            // An unknown proto value maps to null, while an unknown enum value going the other way
            // throws GeneralSecurityException.
            assertNull(converter.fromProtoEnum(TimeUnit.HOURS));
            assertEquals(TimeUnit.DAYS, converter.toProtoEnum(DayOfWeek.MONDAY));
            assertThrows(GeneralSecurityException.class, () -> converter.toProtoEnum(DayOfWeek.SUNDAY));
        }

        @Test
        public void ac4FrameHelpers() {
            // sync 0xAC40, size 1000, version 0, sequence counter 7, 48 kHz, rate index 8
            Ac4SyncFrameInfo frame = InstagramDownloader.parseAc4Frame(new ParsableBitArray(
                    new byte[]{(byte) 0xAC, 0x40, 0x03, (byte) 0xE8, 0x00, 0x76, 0x00}));
            assertEquals(48000, frame.sampleRate);
            assertEquals(1004, frame.frameSize);
            assertEquals(801, frame.sampleCount);
            ParsableByteArray header = new ParsableByteArray();
            InstagramDownloader.writeFrameHeader(0x012345, header);
            assertEquals("[-84, 64, -1, -1, 1, 35, 69]", java.util.Arrays.toString(header.getData()));
            assertThrows(NumberFormatException.class, () -> InstagramDownloader.parseBigDecimal("1e99999"));
            assertEquals("TRuntime.Uploader", InstagramDownloader.makeLogTag("Uploader"));
        }

        @Test
        public void fragmentViewCreatedRunsAOneShotCallback() {
            FragmentManager manager = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
            TypedHolder dispatcher = TypedHolder.dispatcherOf(manager);
            Fragment fragment = new Fragment();
            FrameLayout container = new FrameLayout(context);
            ((List) dispatcher.first).add(new TypedHolder.Listener(new TypedHolder(null, fragment, container, 16), false));
            View view = new View(context);
            dispatcher.dispatchViewCreated(fragment, view, false);
            assertSame(view, container.getChildAt(0));
            // The list is empty afterwards, so the listener runs for a single view creation only.
            assertTrue(((List) dispatcher.first).isEmpty());
        }

        @Test
        public void sideSheetSettlesOnceTheDragStopped() {
            SideSheetBehavior behavior = new SideSheetBehavior();
            // The sheet starts in state 2, with a settle toward 5 already posted.
            behavior.state = 2;
            SettleTracker tracker = new SettleTracker();
            tracker.behavior = behavior;
            tracker.targetState = 5;
            tracker.posted = true;
            // Running the settle clears posted and moves the sheet to the target state.
            new TaskDispatcher(22, tracker).run();
            assertFalse(tracker.posted);
            assertEquals(5, behavior.state);
        }

        @Test
        public void imageHeaderTypeOfAStream() throws Exception {
            // The PNG signature is followed by zero padding so the parser has enough bytes to
            // read.
            byte[] png = {(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            ArrayList<ImageHeaderParser> parsers = new ArrayList<>(List.of(new DefaultImageHeaderParser()));
            assertEquals(ImageHeaderParser.ImageType.PNG, InstagramDownloader.getImageType(parsers, new ByteArrayInputStream(png), new LruArrayPool()));
        }

        @Test
        public void manifestParserNarrowsOnlyWithStreamKeys() throws Exception {
            FilterableManifest<Object> narrowed = keys -> null;
            // The manifest returns narrowed only for exactly one key, so the first assertion also
            // shows that the keys were forwarded to copy.
            FilterableManifest<Object> manifest = keys -> keys.size() == 1 ? narrowed : null;
            ParsingLoadable.Parser<Object> parser = (uri, in) -> manifest;
            assertSame(narrowed, new TypedHolder(parser, 11, List.of(new StreamKey(0, 1))).parse(null, null));
            // With no stream keys, the parsed manifest comes back as it is.
            assertSame(manifest, new TypedHolder(parser, 11, List.of()).parse(null, null));
        }

        @Test
        public void workDependencyDaoListsDependentsOfAPrerequisite() {
            WorkDatabase_Impl database = (WorkDatabase_Impl) WorkDatabase.create(context, Runnable::run, new SystemClock(), true);
            database.workSpecDao().insertWorkSpec(new WorkSpec("a", "W"));
            database.workSpecDao().insertWorkSpec(new WorkSpec("b", "W"));
            // With Dependency("b", "a"), work b depends on prerequisite a.
            database.dependencyDao().insertDependency(new Dependency("b", "a"));
            assertEquals(List.of("b"), new TypedHolder(database).getDependentWorkIds("a"));
            // A null id gives an empty list instead of an error.
            assertTrue(new TypedHolder(database).getDependentWorkIds(null).isEmpty());
        }

        @Test
        public void processLifecycleDelayedPauseAndStop() {
            ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
            owner.activityResumed();
            // The counters are forced so that nothing is resumed but one activity is still
            // started.
            owner.resumedCounter = 0;
            owner.startedCounter = 1;
            // The delayed pause moves the lifecycle from RESUMED to STARTED.
            owner.delayedPauseRunnable.run();
            assertEquals(Lifecycle.State.STARTED, owner.getLifecycle().getCurrentState());
            owner.startedCounter = 0;
            // With nothing started, the dispatcher at 17 moves the lifecycle on to CREATED.
            new TaskDispatcher(17, owner).run();
            assertEquals(Lifecycle.State.CREATED, owner.getLifecycle().getCurrentState());
        }

        @Test
        public void topicQueueIsStoredCommaTerminated() {
            SharedPreferences preferences = context.getSharedPreferences("topics", 0);
            DispatchHolder topics = new DispatchHolder(preferences, null);
            ((ArrayDeque) topics.second).add("S!a");
            ((ArrayDeque) topics.second).add("U!b");
            new TaskDispatcher(21, topics).run();
            // Each queued entry is followed by a comma, including the last one.
            assertEquals("S!a,U!b,", preferences.getString("topic_operation_queue", null));
        }

        @Test
        public void videoSurfaceIsDetachedThenReleased() {
            List<Object[]> calls = new ArrayList<>();
            VideoSurfaceManager manager = new VideoSurfaceManager();
            manager.surfaceTexture = new SurfaceTexture(0);
            manager.surface = new Surface(manager.surfaceTexture);
            // The listener wraps a proxy player that records the arguments of every call it
            // receives.
            manager.listeners.add(new SurfaceListener(proxy(Player.class, args -> calls.add(args) ? null : null)));
            new TaskDispatcher(23, manager).run();
            // The player's first recorded call has null as its first argument, and the manager
            // then drops both the surface and its texture.
            assertNull(calls.get(0)[0]);
            assertNull(manager.surface);
            assertNull(manager.surfaceTexture);
        }

        @Test
        public void webViewStartUpFallbackAnswersOnMainThread() {
            List<WebViewStartUpResult> results = new ArrayList<>();
            WebViewStartUpConfig config = new WebViewStartUpConfig.Builder(Runnable::run).build();
            WebViewCompat.WebViewStartUpCallback callback = results::add;
            new TaskRunner2(config, callback, context, 6).run();
            // The result is posted to the main looper, so it arrives only when the looper is
            // idled, and it arrives exactly once.
            ShadowLooper.idleMainLooper();
            assertEquals(1, results.size());
        }

        @Test
        public void endIconsClearAndTogglePassword() {
            TextFieldOwner owner = new TextFieldOwner();
            EditText field = new EditText(context);
            owner.textField = field;
            field.setText("secret");
            // A cursor at 3 lets the test check that the selection survives the toggle.
            field.setSelection(3);
            // The click at 24 switches password masking on while keeping the cursor, and a second
            // click switches it off.
            new ClickDispatcher(24, owner).onClick(field);
            assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
            assertEquals(3, field.getSelectionEnd());
            new ClickDispatcher(24, owner).onClick(field);
            assertNull(field.getTransformationMethod());
            // The click at 2 empties the field.
            new ClickDispatcher(2, owner).onClick(field);
            assertEquals("", field.getText().toString());
        }

        @Test
        public void eventStoreLoadsBatchWithMetadataAndDeletes() {
            // A null name gives an in-memory database. onCreate builds the three tables and one
            // event, id 7, with metadata k = v.
            SQLiteOpenHelper helper = new SQLiteOpenHelper(context, null, null, 1) {
                @Override public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name, priority INTEGER, extras)");
                    db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, inline)");
                    db.execSQL("CREATE TABLE event_metadata (event_id, name, value)");
                    db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, NULL)");
                    db.execSQL("INSERT INTO events VALUES (7, 1, 'log', 10, 20, 'proto', X'01', NULL, 1)");
                    db.execSQL("INSERT INTO event_metadata VALUES (7, 'k', 'v')");
                }
                @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
            };
            TaskQueue store = new TaskQueue(helper, new StoreConfig(200));
            TransportContext transport = TransportContext.builder().setBackendName("cct").setPriority(Priority.DEFAULT).build();
            // The dispatcher at 0 loads the events for the transport context, and the first one
            // carries its metadata.
            List<PersistedEvent> batch = (List<PersistedEvent>) new TaskCallbackDispatcher(store, 0, transport).apply(store.getDatabase());
            assertEquals("v", batch.get(0).getEvent().get("k"));
            DownloadContext upload = new DownloadContext(null);
            upload.eventStore = store;
            // The dispatcher at 16, given event id "7", deletes that event, so a later load finds
            // none.
            new TaskCallbackDispatcher(upload, 16, List.of("7")).execute();
            assertEquals(0, store.loadEvents(store.getDatabase(), transport, 10).size());
        }

        @Test
        public void fileMd5IsLowerCaseHex() throws Exception {
            File file = File.createTempFile("md5", ".txt");
            Files.write(file.toPath(), "abc".getBytes());
            // The MD5 of "abc" is expected as lower-case hex.
            assertEquals("900150983cd24fb0d6963f7d28e17f72", AppUtils.computeFileMd5(file));
        }

        @Test
        public void windowStylersGoEdgeToEdge() {
            Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
            // Setting up with this styler makes the status bar transparent, stops the navigation
            // bar contrast from being enforced and turns on light status-bar appearance.
            new Android11WindowStyler().setUp(null, null, window, window.getDecorView(), false, false);
            assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
            assertFalse(window.isNavigationBarContrastEnforced());
            assertTrue(new WindowInsetsControllerCompat(window, window.getDecorView()).isAppearanceLightStatusBars());
            // This styler sets the cutout mode to short edges, and the styler applied after it
            // replaces that with always.
            new Android9WindowStyler().adjustLayoutInDisplayCutoutMode(window);
            assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, window.getAttributes().layoutInDisplayCutoutMode);
            new Android11WindowStyler().adjustLayoutInDisplayCutoutMode(window);
            assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, window.getAttributes().layoutInDisplayCutoutMode);
            // This styler sets the translucent-status flag on the window.
            new LegacyWindowStyler().setUp(null, null, window, window.getDecorView(), false, false);
            assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
        }
    }
}
