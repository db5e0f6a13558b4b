// Stand-in for the TikTok App Events SDK (not served); events are kept in memory.
package com.tiktok.appevents;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public final class TTAppEventLogger {
    /** The events tracked, kept in memory as name, properties and meta. */
    public static final List<Object[]> events = new ArrayList<>();

    /** Tracks one event. */
    public static void f(String event, JSONObject properties, JSONObject meta) {
        events.add(new Object[] {event, properties, meta});
    }

    /** Fetches the deferred deep link; there is none here, so the callback is not called. */
    public static void g(DeeplinkCallbackWrapper callback) {
    }
}
