/*
 * Runs TaskQueue against an in-memory SQLite database under Robolectric to check how stored events
 * are loaded for one transport context. The helper's onCreate builds the three tables the loader
 * reads, and one queued transaction fills them. loadEvents must then match events to their context
 * by backend name and priority. It must also rebuild each payload, either from the inline column
 * or from ordered chunks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventStoreQueueTest {
    @Test
    public void loadsEventsOfOneContextInATransaction() {
        // A null database name makes SQLiteOpenHelper open an in-memory database, so each run
        // starts with empty tables.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), null, null, 1) {
            @Override public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT, timestamp_ms INTEGER, uptime_ms INTEGER, payload_encoding TEXT, payload BLOB, code INTEGER, inline INTEGER)");
                db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER, event_id INTEGER, bytes BLOB)");
            }
            @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
        };
        TaskQueue queue = new TaskQueue(helper, new StoreConfig(200));
        queue.execute(() -> {
            SQLiteDatabase db = queue.getDatabase();
            db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, NULL)");
            // Event 7 keeps its payload inline, marked by 1 in the last column. Event 8 has 0
            // there and a null payload, so its bytes must come from event_payloads.
            db.execSQL("INSERT INTO events VALUES (7, 1, 'log', 10, 20, 'proto', X'0102', NULL, 1)");
            db.execSQL("INSERT INTO events VALUES (8, 1, 'log', 11, 21, 'proto', NULL, 5, 0)");
            // Chunks are inserted out of order, sequence 1 before 0, so the loader has to order by
            // sequence_num to produce 3 then 4.
            db.execSQL("INSERT INTO event_payloads VALUES (1, 8, X'04'), (0, 8, X'03')");
            return null;
        });
        TransportContext context = TransportContext.builder().setBackendName("cct").setPriority(Priority.DEFAULT).build();

        ArrayList<PersistedEvent> events = queue.loadEvents(queue.getDatabase(), context, 10);

        assertEquals(2, events.size());
        assertEquals(7, events.get(0).getId());
        assertEquals("[1, 2]", Arrays.toString(events.get(0).getEvent().getPayload()));
        assertEquals("[3, 4]", Arrays.toString(events.get(1).getEvent().getPayload()));
        // The same backend at a different priority matches no stored context, so nothing is
        // loaded.
        assertEquals(0, queue.loadEvents(queue.getDatabase(), context.withPriority(Priority.VERY_LOW), 10).size());
    }
}
