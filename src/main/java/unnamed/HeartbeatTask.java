/*
 * Reads and rewrites one string set, "dates", in the runner's preferences, locked on the runner so
 * a recording and a header build never interleave. A kind-1 call adds today's UTC day. Any other
 * kind sorts the stored days, wraps them as a single heartbeat in a versioned JSON object, gzips
 * and encodes it, then clears the set.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The heartbeat work of a BackgroundTaskRunner. Kind 1 records today's date (UTC) once; kind 0
 * hands out the dates recorded since the last header as a gzipped, URL-safe base64 JSON header
 * and forgets them. With no dates the header is empty.
 */
public final class HeartbeatTask implements Callable {
    public final BackgroundTaskRunner runner;
    public final int kind;

    public HeartbeatTask(BackgroundTaskRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        SharedPreferences store = (SharedPreferences) runner.storage.get();
        synchronized (runner) {
            Set<String> dates = store.getStringSet("dates", Collections.emptySet());
            if (kind == 1) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // UTC makes every device start a new day at the same instant, whatever its own
                // zone.
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                // This is a copy because the set that getStringSet returns must not be modified;
                // adding a day already present leaves the set unchanged.
                Set<String> updated = new HashSet<>(dates);
                updated.add(format.format(new Date(runner.clock.currentTimeMillis())));
                store.edit().putStringSet("dates", updated).commit();
                return null;
            }
            if (dates.isEmpty()) {
                return "";
            }
            // TreeSet sorts the days, and with the yyyy-MM-dd pattern, text order equals date
            // order.
            JSONObject heartbeat = new JSONObject().put("agent", "").put("dates", new JSONArray(new TreeSet<>(dates)));
            JSONObject header = new JSONObject().put("heartbeats", new JSONArray().put(heartbeat)).put("version", "2");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The stream is closed before toByteArray is read, so the gzip trailer is written.
            try (GZIPOutputStream zip = new GZIPOutputStream(bytes)) {
                zip.write(header.toString().getBytes("UTF-8"));
            }
            // The days are cleared only after compression succeeds, so a throw above keeps them
            // for the next header.
            store.edit().remove("dates").commit();
            return Base64.encodeToString(bytes.toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        }
    }
}
