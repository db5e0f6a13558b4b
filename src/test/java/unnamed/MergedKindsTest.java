/*
 * Runs the merged classes in the dual-purpose form their constructors select with a trailing int,
 * checking each form against the library objects it drives. Enclosed splits the tests into Plain,
 * which runs on the plain JVM, and OnAndroid, which runs under Robolectric for Context, Looper and
 * resources. The fake helper builds logging proxies, so a test can assert the exact sequence of
 * callbacks a class made. Every test builds its own objects, so no state carries over between
 * tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.DataSetObserver;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.ts.TsPayloadReader;
import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzlr;
import com.google.android.gms.measurement.internal.zzom;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;
import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;
import org.jsoup.Jsoup;
import org.jsoup.internal.QuietAppendable;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.NodeTraversor;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The library kinds of the merged classes (DispatchRunnable, DispatchHolder, CallbackHolder,
 * DismissHandler), each run through the class. Roles whose callers are gone are built with the
 * generic constructor; their methods do not read kind.
 */
@RunWith(Enclosed.class)
public class MergedKindsTest {
    /** An interface whose calls are logged (name and a leading int) and answer empty values or fakes. */
    static <T> T fake(Class<T> type, List<String> log) {
        // A dynamic proxy implements the interface, and every call goes through this handler.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Appending an Integer first argument lets logs tell overloads and event values apart,
            // for example "onPositionDiscontinuity2" against a call whose first argument is not an
            // int.
            log.add(method.getName() + (args != null && args[0] instanceof Integer ? args[0] : ""));
            Class<?> r = method.getReturnType();
            // Primitives get zero values, Timeline gets the empty timeline, and interface results
            // become further fakes sharing the same log, so chained calls keep logging; any other
            // type gets null.
            return r == boolean.class ? false : r == int.class ? 0 : r == long.class ? 0L : r == Timeline.class ? Timeline.EMPTY
                    : r.isInterface() ? fake(r, log) : null;
        }));
    }

    /**
     * Tests that need no Android framework and run on the plain JUnit runner.
     */
    public static class Plain {
        @Test
        public void retrofitCallDeliversOnCallbackExecutorAndCanceledAsFailure() {
            boolean[] canceled = {false};
            // The engine answers enqueue by calling onResponse at once, and every other call
            // returns the current canceled flag, which is how isCanceled is answered.
            Call engine = (Call) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[] {Call.class}, (p, m, a) -> {
                if (m.getName().equals("enqueue")) ((Callback) a[0]).onResponse((Call) p, Response.success("ok"));
                return canceled[0];
            });
            List<String> log = new ArrayList<>();
            List<Runnable> queued = new ArrayList<>();
            // The callback executor only stores runnables, so delivery happens only when a test
            // runs one.
            HttpCall call = new HttpCall(queued::add, engine);
            call.enqueue(fake(Callback.class, log));
            // Nothing reaches the callback until the queued runnable runs.
            assertEquals(List.of(), log);
            queued.get(0).run();
            // With the engine now reporting canceled, the next delivery must turn the successful
            // response into onFailure.
            canceled[0] = true;
            call.enqueue(fake(Callback.class, log));
            queued.get(1).run();
            assertEquals("[onResponse, onFailure]", log.toString());
        }

        @Test
        public void tinkKeyBuilderChecksParametersModulusAndId() throws Exception {
            // Parameters for a 2048-bit modulus with the TINK variant, which requires an id for
            // each key.
            RsaSsaPkcs1Parameters tink = RsaSsaPkcs1Parameters.builder().setModulusSizeBits(2048)
                    .setPublicExponent(RsaSsaPkcs1Parameters.F4).setHashType(RsaSsaPkcs1Parameters.HashType.SHA256)
                    .setVariant(RsaSsaPkcs1Parameters.Variant.TINK).build();
            // 2^2047 + 1 has a bit length of exactly 2048 and is odd.
            BigInteger modulus = BigInteger.ONE.shiftLeft(2047).setBit(0);
            assertEquals("Cannot build without parameters", assertThrows(GeneralSecurityException.class,
                    () -> new DispatchHolder(null, modulus, null, 9).buildRsaKey()).getMessage());
            // Clearing bit 2047 and setting bit 2046 gives 2^2046 + 1, whose bit length 2047 does
            // not match the parameters.
            assertEquals("Got modulus size 2047, but parameters requires modulus size 2048", assertThrows(GeneralSecurityException.class,
                    () -> new DispatchHolder(tink, modulus.clearBit(2047).setBit(2046), 7, 9).buildRsaKey()).getMessage());
            // The modulus is valid, but the TINK variant needs an id requirement and none is
            // given.
            assertThrows(GeneralSecurityException.class, () -> new DispatchHolder(tink, modulus, null, 9).buildRsaKey());
            // With parameters, a matching modulus and id 7, the key is built and reports that id.
            assertEquals(Integer.valueOf(7), new DispatchHolder(tink, modulus, 7, 9).buildRsaKey().getIdRequirementOrNull());
        }

        @Test
        public void measurementUploadResultFollowsStatusErrorAndBackoffList() {
            zzlj uploader = new zzlj();
            // The uploader's h field is filled before the callback is built and run.
            uploader.h = new zzic();
            AtomicReference<Object> result = new AtomicReference<>();
            DispatchHolder callback = new DispatchHolder(uploader, result, new zzom(), 6);
            // 304 counts as success here.
            callback.onLogMessage(304, null, null);
            assertEquals(zzlr.SUCCESS, result.get());
            // An exception makes the upload a failure even though the status is 200.
            callback.onLogMessage(200, new IOException(), null);
            assertEquals(zzlr.FAILURE, result.get());
            // 503 leads to the backoff result.
            callback.onLogMessage(503, null, null);
            assertEquals(zzlr.BACKOFF, result.get());
        }

        @Test
        public void optionalMethodInvokesOnlyMatchingPublicMethods() {
            // A null return type means any return type is accepted for the public method length().
            DispatchHolder length = new DispatchHolder(null, "length", new Class[0], 5);
            // String.length() on "abc" gives 3.
            assertEquals(3, length.invokeMethod("abc"));
            // invokeVoid returns quietly when the target has no matching method.
            length.invokeVoid(new Object());
            // invokeMethod on a target without the method throws AssertionError instead.
            assertThrows(AssertionError.class, () -> length.invokeMethod(new Object()));
            // Requiring a String return type rejects length(), because it returns int, so no
            // method is found.
            assertNull(new DispatchHolder(String.class, "length", new Class[0], 5).findMethod(String.class));
        }

        @Test
        public void jsoupPrinterWritesOuterHtmlAndCapsIndent() {
            // The entity stays escaped as &amp;, the unquoted attribute is written quoted, and the
            // void br element gets no end tag.
            Element p = Jsoup.parse("<p class=a>x &amp; <b>y</b><br></p>").selectFirst("p");
            StringBuilder out = new StringBuilder();
            DispatchHolder printer = new DispatchHolder(p, QuietAppendable.wrap(out), new Document.OutputSettings(), 8);
            // The traversal calls the printer on each node's head and tail, which writes the
            // element's outer HTML.
            NodeTraversor.traverse(printer, p);
            // Asking for 45 spaces after a newline writes only 30.
            printer.indent(45);
            assertEquals("<p class=\"a\">x &amp; <b>y</b><br></p>\n" + " ".repeat(30), out.toString());
        }
    }

    /**
     * Tests that need Android classes and run under Robolectric.
     */
    @RunWith(RobolectricTestRunner.class)
    public static class OnAndroid {
        /**
         * The Robolectric application serves as the context for all tests below.
         */
        final Context app = RuntimeEnvironment.getApplication();

        @Test
        public void crashKeyWithoutNameThrowsOnlyInDebuggableApps() {
            // A fresh ApplicationInfo has no flags set, so the app first counts as not debuggable.
            ApplicationInfo info = new ApplicationInfo();
            // The wrapper returns the test's own ApplicationInfo, so changing its flags changes
            // what the handler sees.
            CrashReportingCore core = new CrashReportingCore(new UserMetadataHandler(new ContextWrapper(app) {
                @Override public ApplicationInfo getApplicationInfo() { return info; }
            }));
            // A null key is ignored without error while the app is not debuggable.
            new DispatchRunnable(core, null, "v", 7).run();
            info.flags = ApplicationInfo.FLAG_DEBUGGABLE;
            // Once the debuggable flag is set, the same null key throws.
            assertThrows(IllegalArgumentException.class, () -> new DispatchRunnable(core, null, "v", 7).run());
        }

        @Test
        public void fragmentEffectEndsViewTransitionThenCompletes() {
            FrameLayout container = new FrameLayout(app);
            View view = new View(app);
            container.addView(view);
            // A view under a started transition stays attached after removeView until that
            // transition ends.
            container.startViewTransition(view);
            container.removeView(view);
            int[] completed = {0};
            // Running the effect ends the transition, which detaches the view, and then calls the
            // completion callback.
            new DispatchRunnable(new SpecialEffectsController(container), view, new SpecialEffectsInfo(() -> completed[0]++), 10).run();
            assertNull(view.getParent());
            // The callback runs exactly once.
            assertEquals(1, completed[0]);
        }

        @Test
        public void emojiFontWithoutProviderFailsAndShutsExecutorDown() {
            List<Throwable> failed = new ArrayList<>();
            // Core size 0 and an unbounded queue allow a single thread at most, and shutting the
            // executor down releases it.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
            // The Robolectric app has no font provider, so loading is expected to fail.
            new DispatchRunnable(new EmojiFontInitializer(app), new EmojiCompat.MetadataRepoLoaderCallback() {
                @Override public void onLoaded(MetadataRepo repo) {}
                @Override public void onFailed(Throwable t) { failed.add(t); }
            }, executor, 12).run();
            assertEquals(1, failed.size());
            // The executor is shut down after the failure is reported.
            assertTrue(executor.isShutdown());
        }

        @Test
        public void messagingIntentReleasesWaitersEvenWhenHandlingThrows() {
            TaskCompletionSource<Object> done = new TaskCompletionSource<>();
            FirebaseMessagingService service = new FirebaseMessagingService() {
                // Throwing from the token handler tests the cleanup path.
                @Override public void onNewToken(String token) { throw new IllegalStateException(token); }
            };
            // A NEW_TOKEN intent with a token extra is routed to onNewToken.
            Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t1");
            // The exception from onNewToken reaches the caller.
            assertThrows(IllegalStateException.class, () -> new DispatchRunnable(service, intent, done, 13).run());
            // The task still completes, so anyone waiting on it is released despite the exception.
            assertTrue(done.getTask().isComplete());
        }

        @Test
        public void cronetRedirectResolvesAndUploadErrorEndsInOneFailure() {
            HttpUrlRequest.Engine engine = new HttpUrlRequest.Engine();
            // Starting from one active request lets the failure's decrement be seen as 0
            // afterwards.
            engine.activeRequestCount.set(1);
            List<String> heard = new ArrayList<>();
            // The abstract request operations are stubbed as no-ops, so only the redirect and
            // failure paths under test do anything.
            HttpUrlRequest request = new HttpUrlRequest(engine, "https://h.test/a/b") {
                @Override public void start() {}
                @Override public void followRedirect() {}
                @Override public void read(ByteBuffer buffer) {}
                @Override public void cancel() {}
                @Override public boolean isDone() { return false; }
                @Override public void getStatus(UrlRequest.StatusListener listener) {}
            };
            // Runnable::run as the executor delivers callbacks synchronously, so the asserts below
            // see them at once.
            request.callbackDispatcher = new CallbackDispatcher(request, new UrlRequest.Callback() {
                @Override public void onRedirectReceived(UrlRequest r, UrlResponseInfo i, String url) { heard.add(url); }
                @Override public void onResponseStarted(UrlRequest r, UrlResponseInfo i) {}
                @Override public void onReadCompleted(UrlRequest r, UrlResponseInfo i, ByteBuffer b) {}
                @Override public void onSucceeded(UrlRequest r, UrlResponseInfo i) {}
                @Override public void onFailed(UrlRequest r, UrlResponseInfo i, CronetException e) { heard.add(e.getMessage()); }
            }, Runnable::run);
            request.state.set(2);
            new DispatchRunnable(request, "../c", null, 19).run();
            new JavaUploadSink(Runnable::run, request) {
                @Override public void onReadSucceeded(boolean last) {}
                @Override public void onReadError(Exception e) {}
                @Override public void onRewindSucceeded() {}
                @Override public void onRewindError(Exception e) {}
            }.executeOnUploadExecutor("read", () -> { throw new IOException("disk"); });
            // The URL chain keeps the start URL followed by the resolved redirect target.
            assertEquals("[https://h.test/a/b, https://h.test/c]", request.urlChain.toString());
            // The callback heard the redirect, then one failure with the fixed upload-provider
            // message rather than the IOException's own text.
            assertEquals("[https://h.test/c, Exception received from UploadDataProvider]", heard.toString());
            // The failure released the request's slot, so the engine's count went from 1 to 0.
            assertEquals(0, engine.activeRequestCount.get());
        }

        @Test
        public void periodQueueUpdateKeepsPeriodsWhenQueueEmpties() {
            // The player is a fake, so calls the collector makes on it return empty values and the
            // empty timeline.
            PlaybackEventCollector collector = new PlaybackEventCollector(fake(Player.class, new ArrayList<>()), null);
            MediaSource.MediaPeriodId id = new MediaSource.MediaPeriodId("a");
            // The first update gives a queue holding id and names it the playing period.
            new DispatchRunnable(new QueueChangeListener(collector), ImmutableList.builder().add(id), id, 22).run();
            // The second update has an empty queue and no playing period.
            new DispatchRunnable(new QueueChangeListener(collector), ImmutableList.builder(), null, 22).run();
            assertEquals(List.of(), collector.queueTracker.queue);
            // Emptying the queue leaves the playing and reading periods as they were.
            assertSame(id, collector.queueTracker.playingPeriod);
            assertSame(id, collector.queueTracker.readingPeriod);
        }

        @Test
        public void mediaEventsReachListenersWithTheDispatchersWindow() {
            List<String> log = new ArrayList<>();
            MediaSource.MediaPeriodId id = new MediaSource.MediaPeriodId("p");
            HandlerHolder holder = new HandlerHolder();
            // Events for this holder are posted to the main looper, so they run only when the
            // looper is idled.
            holder.handler = new Handler(Looper.getMainLooper());
            holder.callback = fake(MediaSourceEventListener.class, log);
            // Window index 1 is given to the dispatcher and shows up as the first argument of the
            // logged event.
            new MediaSourceDispatcher(new CopyOnWriteArrayList<>(List.of(holder)), 1, id).dispatchMediaEvent(new MediaLoadData(1));
            new DispatchRunnable(new CompositeHandler(app, 0, new EventForwarder(new PlaybackEventCollector(null, holder.callback))),
                    Pair.create(2, id), null, 25).run();
            // Runs the events posted to the main looper, in the order they were posted.
            ShadowLooper.idleMainLooper();
            assertEquals("[onDownstreamFormatChanged1, onDownstreamFormatChanged2]", log.toString());
        }

        @Test
        public void selectionStoresKeyCachesLoadedContentAndRedraws() {
            ItemAdapter adapter = new ItemAdapter();
            List<String> log = new ArrayList<>();
            // The observer records when the adapter reports a data change.
            adapter.registerObserver(new DataSetObserver() {
                @Override public void onChanged() { log.add("redrawn"); }
            });
            SelectionState state = new SelectionState(new SelectionController(adapter));
            SelectionTask.Owner owner = new SelectionTask.Owner();
            owner.state = state;
            // The fake item logs its getter calls into the same list, so the log shows their order
            // relative to the redraw.
            SelectableItem item = fake(SelectableItem.class, log);
            // The selection task reads the item's content and position before the adapter is told
            // to redraw.
            new DispatchRunnable(new SelectionTask(owner), "k", item, 29).run();
            // The key passed to the task is stored as the selected key.
            assertEquals("k", state.selectedKey);
            assertEquals("[getContent, getPosition, redrawn]", log.toString());
        }

        @Test
        public void positionDiscontinuityReachesBothCallbacksAndDismissClearsState() {
            List<String> log = new ArrayList<>();
            // The listener first gets the one-argument callback with reason 2, then the form whose
            // first argument is not an int.
            new CallbackHolder(null, null, 2, 1).invoke(fake(Player.Listener.class, log));
            assertEquals("[onPositionDiscontinuity2, onPositionDiscontinuity]", log.toString());
            StateHolder dialog = new StateHolder();
            dialog.isActive = true;
            // Dismissing clears the dialog's active flag.
            new DismissHandler(2, dialog).onDismiss(null);
            assertFalse(dialog.isActive);
        }

        @Test
        public void tintArrayLoadsResourcesThroughAppCompatAndCachesOnlyThose() {
            // textColor is a color resource reference, while background is an inline color value.
            AttributeSet set = Robolectric.buildAttributeSet().addAttribute(android.R.attr.textColor, "@color/red")
                    .addAttribute(android.R.attr.background, "#ff00ff00").build();
            DispatchHolder tint = DispatchHolder.obtain(app, set, new int[] {android.R.attr.textColor, android.R.attr.background});
            // The resource reference is resolved into a color state list.
            assertEquals(0xFFC62828, tint.resolveColorList(0).getDefaultColor());
            // The inline color becomes a ColorDrawable.
            assertTrue(tint.resolveDrawable(1) instanceof ColorDrawable);
            // The inline value was not loaded from a resource, so nothing is cached for index 1.
            assertNull(tint.resolveCachedDrawable(1));
        }

        @Test
        public void topicQueueSkipsEmptyItemsAndNeedsASeparator() {
            SharedPreferences prefs = app.getSharedPreferences("topics", 0);
            // Items are split on commas, and the empty item between the two commas and the one
            // after the trailing comma are skipped.
            prefs.edit().putString("topic_operation_queue", "S!a,,U!b,").commit();
            assertEquals("[S!a, U!b]", DispatchHolder.createTopicQueue(prefs, null).second.toString());
            // A stored queue with no comma yields an empty queue.
            prefs.edit().putString("topic_operation_queue", "S!a").commit();
            assertEquals("[]", DispatchHolder.createTopicQueue(prefs, null).second.toString());
        }

        @Test
        public void workRequestBuilderRenewsIdAndRejectsExpeditedCharging() {
            DispatchHolder builder = new DispatchHolder(ListenableWorker.class);
            // The request's string id is the same id its WorkSpec carries.
            WorkRequest first = builder.buildWorkRequest();
            assertEquals(first.getStringId(), first.getWorkSpec().id);
            // Each build gives the next request a new id.
            assertNotEquals(first.getId(), builder.buildWorkRequest().getId());
            ((WorkSpec) builder.second).expedited = true;
            ((WorkSpec) builder.second).constraints = new Constraints.Builder().setRequiresCharging(true).build();
            // Expedited work that requires charging is rejected when the request is built.
            assertThrows(IllegalArgumentException.class, builder::buildWorkRequest);
        }

        @Test
        public void systemIdInfoIsInsertedFoundAndDeleted() {
            // The last argument selects a test database kept in memory, and Runnable::run runs its
            // work synchronously.
            WorkDatabase db = WorkDatabase.create(app, Runnable::run, System::currentTimeMillis, true);
            // SystemIdInfo rows reference a work spec by id, so the spec is inserted first.
            db.workSpecDao().insertWorkSpec(new WorkSpec("w1", "W"));
            DispatchHolder dao = new DispatchHolder((WorkDatabase_Impl) db, 0);
            dao.insertSystemIdInfo(new SystemIdInfo("w1", 0, 42));
            assertEquals(42, dao.findSystemIdInfo("w1").systemId);
            // Deleting by work spec id removes the row, so the lookup below returns null.
            dao.deleteByWorkSpecId("w1");
            assertNull(dao.findSystemIdInfo("w1"));
            // Closing releases the in-memory database.
            db.close();
        }

        @Test
        public void sectionReaderDropsUntimedSamplesAndWrapsOnlySubtitleTracks() {
            List<String> log = new ArrayList<>();
            DispatchHolder reader = new DispatchHolder("application/x-scte35", 7);
            // With MODE_NO_OFFSET the adjuster has no timestamp until it sees a sample time.
            TimestampAdjuster adjuster = new TimestampAdjuster(TimestampAdjuster.MODE_NO_OFFSET);
            reader.init(adjuster, fake(ExtractorOutput.class, log), new TsPayloadReader.TrackIdGenerator(0, 1));
            // No timestamp is known yet, so this section produces no sample.
            reader.consume(new ParsableByteArray(new byte[3]));
            // Feeding a sample time of 5000 gives the adjuster a timestamp.
            adjuster.adjustSampleTimestamp(5000);
            reader.consume(new ParsableByteArray(new byte[3]));
            // Track id 0 comes from the generator starting at 0 with step 1, and only the second
            // consume yields sample data and metadata.
            assertEquals("[track0, format, format, sampleData, sampleMetadata]", log.toString());
            DispatchHolder output = new DispatchHolder(fake(ExtractorOutput.class, log), new DefaultSubtitleParserFactory());
            // Type 3 is the text track type, so the wrapper returns one cached text output for the
            // same id.
            assertSame(output.track(1, 3), output.track(1, 3));
            // Type 1 (audio) is passed through to the fake, which builds a new proxy on each call.
            assertNotSame(output.track(2, 1), output.track(2, 1));
        }

        @Test
        public void lifecycleEventRunsThePendingOneFirst() {
            DispatchHolder dispatcher = new DispatchHolder((LifecycleOwner) () -> null);
            // The first event is only posted to the main looper.
            dispatcher.post(Lifecycle.Event.ON_CREATE);
            // Posting a second event runs the pending first one at once, so the registry is
            // already CREATED.
            dispatcher.post(Lifecycle.Event.ON_START);
            assertEquals(Lifecycle.State.CREATED, ((LifecycleRegistry) dispatcher.first).getCurrentState());
            // Idling the main looper runs ON_START, which moves the state to STARTED.
            ShadowLooper.idleMainLooper();
            assertEquals(Lifecycle.State.STARTED, ((LifecycleRegistry) dispatcher.first).getCurrentState());
        }
    }
}
