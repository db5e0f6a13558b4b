// Stand-in for Google Analytics for Firebase measurement internals (not served).
package com.google.android.gms.internal.measurement;

public interface zzao {
    /** The undefined value that statements return. */
    zzat cp = new zzat();

    /** The value as text. */
    String J();

    /** The value as a number. */
    Double K();
}
