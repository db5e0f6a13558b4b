// Stand-in for Google Analytics for Firebase measurement internals (not served).
package com.google.android.gms.measurement.internal;

public class zzom {
    /** Row id. */
    public long f;
    /** Upload time. */
    public long k;
}
