// Stand-in for Google Analytics for Firebase measurement internals (not served).
package com.google.android.gms.internal.measurement;

public final class zzat implements zzao {
    @Override
    public String J() {
        return "undefined";
    }

    @Override
    public Double K() {
        return Double.NaN;
    }
}
