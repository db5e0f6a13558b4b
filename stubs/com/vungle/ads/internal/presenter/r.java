// Stand-in for the Liftoff Vungle ads SDK (not served); ads never fill.
package com.vungle.ads.internal.presenter;

public class r {
    public static void c(r p0) {
    }

    public static void d(r p0) {
    }

    public static void e(r p0) {
    }
}
