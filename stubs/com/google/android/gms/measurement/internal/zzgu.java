// Stand-in for Google Analytics for Firebase measurement internals (not served).
package com.google.android.gms.measurement.internal;

public class zzgu {
    /** Verbose messages. */
    public final zzgs O = new zzgs();
    /** Warnings. */
    public final zzgs q = new zzgs();
}
