/*
 * Calls single pieces of the bundled ads and analytics code directly under Robolectric, setting
 * their public fields by hand rather than starting an SDK. Each test builds one piece and puts its
 * fields or collaborators in a known state. It then makes one call and checks the field, view
 * tree, database, list or header that the call should change. Two tests use Android storage: a
 * SQLiteOpenHelper for an events table, and a heartbeat store whose header is Base64 text over
 * GZIP data.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import ads_mobile_sdk.l9;
import ads_mobile_sdk.ok0;
import ads_mobile_sdk.p32;
import ads_mobile_sdk.ub3;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.measurement.zzrh;
import com.mbridge.msdk.out.MBSplashHandler;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ads SDK pieces and the SDK event and heartbeat stores, through the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsPiecesTest {
    @Test
    public void measurementFlagsFallBackToTheDefaultService() {
        // With nothing put in its place, the holder's service is expected to be the default zzrh.
        assertTrue(FlagsServiceHolder.flagsService instanceof zzrh);
    }

    @Test
    public void debugMenuClosesOnAnUnsupportedOption() {
        ok0 settings = new ok0();
        // A scope is given so that anything the listener launches has somewhere to run.
        settings.b = CoroutineScopeKt.MainScope();
        settings.k.set(true);
        // Option 9 matches neither given option, and that click must clear the k flag, closing the
        // menu.
        new DebugMenuListener(1, settings, new DebugOption(2), new DebugOption(3), 4, 5).onClick(null, 9);
        assertFalse(settings.k.get());
    }

    @Test
    public void windowFocusChangeReachesTheListenerOnlyWhileTracking() {
        List<Boolean> seen = new ArrayList<>();
        l9 tracker = l9.d;
        // The listener is seen::add, so every reported focus value lands in the list.
        tracker.c = seen::add;
        tracker.e = true;
        // While e is true the change only sets b and reports nothing to the listener.
        new WindowFocusObserver().onWindowFocusChanged(false);
        assertTrue(tracker.b);
        assertTrue(seen.isEmpty());
        tracker.a = true;
        tracker.e = false;
        // With a set and e cleared, the call with true delivers false to the listener, as asserted
        // below.
        new WindowFocusObserver().onWindowFocusChanged(true);
        assertEquals(Collections.singletonList(false), seen);
    }

    @Test
    public void bannerTaskAddsAContainerUntilTheBannerIsDestroyed() {
        p32 banner = new p32();
        banner.c = new FrameLayout(RuntimeEnvironment.getApplication());
        // The first run adds one child container to the banner's view.
        new TaskRunner(banner, 8, "320x50").run();
        assertEquals(1, banner.c.getChildCount());
        banner.d.set(true);
        // Once d is set the banner counts as destroyed, and the same task adds nothing more.
        new TaskRunner(banner, 8, "320x50").run();
        assertEquals(1, banner.c.getChildCount());
    }

    @Test
    public void mintegralSplashShowsOnlyWithALoadedSplash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        MintegralSplashAd ad = new MintegralSplashAd(null, new MintegralAdConfig());
        // Without a splashWrapper, showAd adds nothing to the content view.
        ad.showAd(activity);
        assertEquals(0, content.getChildCount());
        ad.splashWrapper = new SplashHandlerWrapper();
        ad.splashWrapper.handler = new MBSplashHandler();
        // With a wrapper holding a handler, a RelativeLayout is added as the first child of
        // content.
        ad.showAd(activity);
        assertTrue(content.getChildAt(0) instanceof RelativeLayout);
    }

    @Test
    public void eventsDbCreatesTablesAndAddsTheCypherColumnOnUpgrade() {
        TableRegistry registry = new TableRegistry();
        // The registry holds one table, named "events", with its create statement given by an
        // anonymous EventTable.
        registry.tables.put("events", new TableEntry(new EventTable() {
            public String getTableName() {
                return "events";
            }

            public String getCreateSql() {
                return "CREATE TABLE events (id INTEGER PRIMARY KEY, value TEXT)";
            }
        }));
        EventsDbHelper helper = new EventsDbHelper(RuntimeEnvironment.getApplication(), registry,
                new EventDbConfig("app", true));
        // The expected database name combines the events prefix, the "app" id from the config and
        // a v2 suffix.
        assertEquals("events_app_v2", helper.rz());
        assertTrue(helper.ct());
        SQLiteDatabase database = helper.getWritableDatabase();
        // A row inserted before the upgrade shows what existing rows get in the new column: 0.
        database.execSQL("INSERT INTO events (value) VALUES ('x')");
        // Upgrading from version 1 to 2 must add the cypher_type column to the events table.
        helper.kgy(database, 1, 2);
        try (Cursor cursor = database.rawQuery("SELECT cypher_type FROM events", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(0, cursor.getInt(0));
        }
    }

    @Test
    public void heartbeatsRecordedOnceADayMakeOneHeader() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run as the executor runs each task on the calling thread, so getResult() can
        // be read right after each call without waiting.
        BackgroundTaskRunner runner = new BackgroundTaskRunner(context, "app", Collections.singleton("consumer"),
                DefaultClock.getInstance(), Runnable::run);
        // With nothing recorded yet, the header is empty.
        assertEquals("", runner.fetchHeartbeat().getResult());
        runner.flushHeartbeats();
        // Two flushes on the same day store a single date.
        runner.flushHeartbeats();
        String header = (String) runner.fetchHeartbeat().getResult();
        // The header is URL-safe Base64 with no padding or line wrapping, over GZIP-compressed
        // JSON.
        byte[] zipped = Base64.decode(header, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
            assertEquals(1, json.getJSONArray("heartbeats").getJSONObject(0).getJSONArray("dates").length());
        }
        // Fetching takes the stored heartbeats, so a second fetch is empty again.
        assertEquals("", runner.fetchHeartbeat().getResult());
    }
    @Test
    public void mapNotifierLaunchesOneUpdatePerEntry() {
        List<Runnable> dispatched = new ArrayList<>();
        // The dispatcher only collects runnables, so launched coroutines are counted but never
        // run.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(dispatched::add));
        Map<String, EntryValue> entries = new HashMap<>();
        entries.put("a", new EntryValue());
        entries.put("b", new EntryValue());
        new MapEntryNotifier(scope, entries, new ub3()).notifyEntries(true);
        // One launch per map entry: two entries give 2, and an empty map adds none.
        assertEquals(2, dispatched.size());
        new MapEntryNotifier(scope, new HashMap<>(), new ub3()).notifyEntries(false);
        assertEquals(2, dispatched.size());
    }

    @Test
    public void switchMapLabelsTheConsentStates() {
        // Each index is an enum ordinal and each value is its case label; in Java switch maps, 0
        // marks an ordinal with no case.
        assertArrayEquals(new int[] {0, 0, 3, 1, 2, 4, 5}, AdsSwitchMaps.$SwitchMap$ads_mobile_sdk$vz0$d);
    }

    @Test
    public void webViewStartUpFallbackReportsUnknownFigures() {
        List<WebViewStartUpResult> results = new ArrayList<>();
        // Index 3 selects the path that delivers one result to the callback, and that result
        // reports both timing figures as null.
        new IndexedRunnable(3, (WebViewCompat.WebViewStartUpCallback) results::add).run();
        assertNull(results.get(0).getTotalTimeInUiThreadMillis());
        assertNull(results.get(0).getUiThreadBlockingStartUpLocations());
    }
}
