// Stand-in for Google Analytics for Firebase measurement internals (not served).
package com.google.android.gms.measurement.internal;

public enum zzlr {
    SUCCESS(1), BACKOFF(2), FAILURE(3);

    public final int a;

    zzlr(int code) {
        this.a = code;
    }
}
