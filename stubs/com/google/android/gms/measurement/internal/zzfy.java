// Stand-in for Google Analytics for Firebase measurement internals (not served).
package com.google.android.gms.measurement.internal;

public final class zzfy {
    /** Response codes that back off the upload, comma separated. */
    public static final Flag u = new Flag("429,500,502,503,504");

    /** A flag that answers its default. */
    public static final class Flag {
        public final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object a(Object unused) {
            return value;
        }
    }
}
