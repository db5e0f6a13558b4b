// Stand-in for Google Analytics for Firebase measurement internals (not served).
package com.google.android.gms.measurement.internal;

public class zzaf {
    public final long a;
    public final int b;
    public final long c;

    /** An upload status for a row. */
    public zzaf(long rowId, int status, long time) {
        this.a = rowId;
        this.b = status;
        this.c = time;
    }
}
