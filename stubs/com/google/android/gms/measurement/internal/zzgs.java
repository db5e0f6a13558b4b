// Stand-in for Google Analytics for Firebase measurement internals (not served).
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

public class zzgs {
    /** The messages logged at this level, kept in memory. */
    public final List<String> messages = new ArrayList<>();

    public void b(Object value, String message) {
        messages.add(message + ": " + value);
    }

    public void c(Object value1, Object value2, String message) {
        messages.add(message + ": " + value1 + ", " + value2);
    }

    public void d(String message, Object value1, Object value2, Object value3) {
        messages.add(message + ": " + value1 + ", " + value2 + ", " + value3);
    }
}
