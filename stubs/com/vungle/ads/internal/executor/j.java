// Stand-in for the Liftoff Vungle ads SDK (not served); ads never fill.
package com.vungle.ads.internal.executor;

public class j {
    public static void a(j p0) {
    }

    public static void b(j p0) {
    }

    public static void c(j p0) {
    }
}
