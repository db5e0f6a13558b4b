/*
 * Runs one upload attempt while the device reports no network, against an in-memory events table
 * holding two rows. It checks three outcomes: the fake work scheduler records one retry, the
 * completion callback runs once, and one row is left in the table. TaskQueue serves as both guard
 * and event store, so both share one database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.ConnectivityManager;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class UploadPipelinePiecesTest {
    @Test
    public void offlineUploadCleansOldEventsAndSchedulesTheNextAttempt() {
        Context app = RuntimeEnvironment.getApplication();
        // A null database name gives an in-memory database, so each run starts empty.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(app, null, null, 1) {
            @Override public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, timestamp_ms INTEGER)");
            }
            @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
        };
        TaskQueue store = new TaskQueue(helper, new StoreConfig(200));
        // Row 1 carries a timestamp of 5 ms, row 2 the current time.
        store.getDatabase().execSQL("INSERT INTO events VALUES (1, 5), (2, " + System.currentTimeMillis() + ")");
        List<String> scheduled = new ArrayList<>();
        DownloadContext upload = new DownloadContext(new WorkScheduler() {
            @Override public void schedule(TransportContext context, int attempt) { schedule(context, attempt, false); }
            // Records the backend name plus the attempt, so "cct4" means the retry came with
            // attempt 4, one above the 3 passed in.
            @Override public void schedule(TransportContext context, int attempt, boolean force) { scheduled.add(context.getBackendName() + attempt); }
        });
        upload.guard = store;
        upload.eventStore = store;
        upload.context = app;
        // No active network makes the device look offline.
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A one-element array lets the lambda count its calls.
        int[] done = {0};

        new PipelineTask(3, 1, upload, TransportContext.builder().setBackendName("cct").build(), (Runnable) () -> done[0]++).run();

        assertEquals("[cct4]", scheduled.toString());
        assertEquals(1, done[0]);
        try (Cursor left = store.getDatabase().rawQuery("SELECT _id FROM events", null)) {
            assertEquals(1, left.getCount());
        }
    }
}
