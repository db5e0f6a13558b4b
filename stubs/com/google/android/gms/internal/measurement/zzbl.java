// Stand-in for Google Analytics for Firebase measurement internals (not served).
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class zzbl implements IInterface {
    /** No measurement service runs here. */
    @Override
    public IBinder asBinder() {
        return null;
    }

    /** A parcel for a call to the service. */
    public Parcel D0() {
        return Parcel.obtain();
    }

    /** Sends the call; with no service, the parcel is only released. */
    public void E0(Parcel parcel, int code) {
        parcel.recycle();
    }
}
