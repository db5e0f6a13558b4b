// Stand-in for Firebase Analytics (not served); events are kept in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    public static FirebaseAnalytics instance;

    /** Where the events and user properties go. */
    public final Store a = new Store();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.events.add(new Event(name, params));
    }

    /** logEvent with its arguments the other way round. */
    public void a(Bundle params, String name) {
        logEvent(name, params);
    }

    /** An event as logged. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        public Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    /** The events and user properties, kept in memory; tasks run at once. */
    public static final class Store {
        public final List<Event> events = new ArrayList<>();
        public final Map<String, Object> userProperties = new LinkedHashMap<>();

        public void c(Runnable task) {
            task.run();
        }
    }
}
