// Stand-in for Google Analytics for Firebase measurement internals (not served).
package com.google.android.gms.measurement.internal;

public class zzlj {
    /** The scope the uploader runs in. */
    public Object h;

    /** Checks that the call runs on the worker. */
    public void s() {
    }
}
