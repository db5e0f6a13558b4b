// Stand-in for Google Analytics for Firebase measurement internals (not served).
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

public class zznl {
    /** The tasks queued on the store, kept in memory. */
    public final List<Object> tasks = new ArrayList<>();

    /** Checks that the call runs on the worker. */
    public void s() {
    }

    /** Checks that the store is initialised. */
    public void t() {
    }

    /** The app's info. */
    public zzr J(boolean create) {
        return new zzr();
    }

    public void H(Object task) {
        tasks.add(task);
    }
}
