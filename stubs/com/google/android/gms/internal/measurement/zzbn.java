// Stand-in for Google Analytics for Firebase measurement internals (not served).
package com.google.android.gms.internal.measurement;

import android.os.IInterface;
import android.os.Parcel;

public final class zzbn {
    /** Writes a listener's binder, or null, to the parcel. */
    public static void c(Parcel parcel, Object listener) {
        parcel.writeStrongBinder(listener instanceof IInterface ? ((IInterface) listener).asBinder() : null);
    }
}
