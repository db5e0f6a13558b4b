/*
 * Reads and deletes transport events in the database that the helper opens, and runs caller work
 * inside one transaction so its reads and writes commit together. loadEvents first resolves the
 * context to its transport_contexts id, then reads up to limit event rows for that id and builds a
 * PersistedEvent from each. readPayload supplies the bytes of rows whose payload is split out of
 * line.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * The transport runtime's SQLite event store, with the reads SQLiteEventStore keeps private: it
 * loads the stored events of one context and runs work inside one database transaction (its lock).
 * A context with no row in transport_contexts loads an empty batch; payloads not stored inline are
 * joined from their event_payloads chunks in sequence order.
 */
public class TaskQueue {
    public final SQLiteOpenHelper helper;
    public final StoreConfig config;

    public TaskQueue(SQLiteOpenHelper helper, StoreConfig config) {
        this.helper = helper;
        this.config = config;
    }

    /**
     * Asks the helper for the writable database on every call; execute and cleanUp both get their
     * database here.
     */
    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** Runs the work in a transaction that is committed only when the work returns. */
    public <T> T execute(SynchronizationGuard.CriticalSection<T> work) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            T result = work.execute();
            // Reached only if work returns normally; when work throws, this line is skipped and
            // endTransaction rolls the transaction back.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes the events older than the config's clean-up age and gives how many went. */
    public int cleanUp() {
        // Example: with the default week of 604800000 ms and a current time of 1000000000000, rows
        // with timestamp_ms below 999395200000 are deleted.
        long oldest = System.currentTimeMillis() - config.eventCleanUpAge;
        return getDatabase().delete("events", "timestamp_ms < ?", new String[] {String.valueOf(oldest)});
    }

    /** Gives "(1,2,3)" for the ids 1, 2 and 3. */
    public static String toIdList(Iterable<String> ids) {
        StringBuilder list = new StringBuilder("(");
        for (String id : ids) {
            // The length is 1 only while just the opening bracket is held, so every id except the
            // first gets a leading comma; no ids give "()".
            if (list.length() > 1) list.append(',');
            list.append(id);
        }
        return list.append(')').toString();
    }

    public ArrayList<PersistedEvent> loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        ArrayList<PersistedEvent> events = new ArrayList<>();
        ArrayList<String> args = new ArrayList<>();
        args.add(context.getBackendName());
        // Priority is matched as its PriorityMapping integer, the form the transport_contexts row
        // holds.
        args.add(String.valueOf(PriorityMapping.toInt(context.getPriority())));
        // Null extras need "is null", because "= ?" never matches NULL in SQL; when extras are
        // present they are compared as their Base64 text.
        String selection = "backend_name = ? and priority = ? and extras is null";
        if (context.getExtras() != null) {
            selection = "backend_name = ? and priority = ? and extras = ?";
            args.add(Base64.encodeToString(context.getExtras(), Base64.DEFAULT));
        }
        Long contextId = null;
        try (Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, selection, args.toArray(new String[0]), null, null, null)) {
            // Only the first matching context row is used.
            if (cursor.moveToNext()) contextId = cursor.getLong(0);
        }
        if (contextId == null) return events;
        // limit becomes the query's LIMIT, capping the rows read; no ordering is requested.
        try (Cursor cursor = db.query("events", new String[] {"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                "context_id = ?", new String[] {contextId.toString()}, null, null, null, String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // The inline column picks the byte source: nonzero reads the payload column
                // directly, zero joins the event_payloads chunks.
                byte[] bytes = cursor.getInt(7) != 0 ? cursor.getBlob(5) : readPayload(db, id);
                String encoding = cursor.getString(4);
                EventInternal.Builder event = EventInternal.builder()
                        .setTransportName(cursor.getString(1))
                        .setEventMillis(cursor.getLong(2))
                        .setUptimeMillis(cursor.getLong(3))
                        .setEncodedPayload(new EncodedPayload(encoding == null ? Encoding.of("proto") : Encoding.of(encoding), bytes));
                // The code is set only when the column holds a value, so a missing code stays
                // unset instead of becoming 0.
                if (!cursor.isNull(6)) event.setCode(cursor.getInt(6));
                events.add(PersistedEvent.create(id, context, event.build()));
            }
        }
        return events;
    }

    private static byte[] readPayload(SQLiteDatabase db, long eventId) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Ordering by sequence_num rejoins the chunks in their stored order; an event with no
        // chunk rows yields an empty array.
        try (Cursor cursor = db.query("event_payloads", new String[] {"bytes"}, "event_id = ?", new String[] {String.valueOf(eventId)}, null, null, "sequence_num")) {
            while (cursor.moveToNext()) out.write(cursor.getBlob(0), 0, cursor.getBlob(0).length);
        }
        return out.toByteArray();
    }
}
