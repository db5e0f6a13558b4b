// Stand-in for Google Analytics for Firebase measurement internals (not served).
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicInteger;

public class zzic {
    /** Components made for this scope. */
    public int A;
    /** Components initialised. */
    public final AtomicInteger C = new AtomicInteger();
    /** The log. */
    public zzgu f = new zzgu();
    public zznl store = new zznl();

    /** The local store. */
    public zznl n() {
        return store;
    }

    /** Checks that a component is there. */
    public static void l(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
