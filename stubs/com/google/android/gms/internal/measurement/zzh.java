// Stand-in for Google Analytics for Firebase measurement internals (not served).
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    /** Checks that a function got at least the given number of arguments. */
    public static void b(int count, String name, List arguments) {
        if (arguments.size() < count) {
            throw new IllegalArgumentException(name + " operation requires at least " + count + " parameters found "
                    + arguments.size());
        }
    }

    /** A number as an integer: NaN and infinities give 0, otherwise it is truncated toward zero. */
    public static int g(Double value) {
        if (value.isNaN() || value.isInfinite() || value == 0.0) {
            return 0;
        }
        return (int) (Math.signum(value) * Math.floor(Math.abs(value)));
    }
}
