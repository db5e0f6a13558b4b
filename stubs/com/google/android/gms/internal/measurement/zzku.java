// Stand-in for Google Analytics for Firebase measurement internals (not served).
package com.google.android.gms.internal.measurement;

public class zzku {
    /** The bound service; none is bound here. */
    public Object getService() {
        return new zzkt();
    }
}
