// Stand-in for Google Play Billing internals (not served).
package com.google.android.gms.internal.play_billing;

public interface zzfz {
    /** A mutable copy with the given capacity. */
    zzfz i(int capacity);
}
