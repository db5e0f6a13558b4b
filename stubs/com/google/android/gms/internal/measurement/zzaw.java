// Stand-in for Google Analytics for Firebase measurement internals (not served).
package com.google.android.gms.internal.measurement;

public class zzaw {
    /** Evaluates a value in the scope; the stand-in's values are already evaluated. */
    public zzao b(zzg scope, zzao value) {
        return value;
    }
}
