// Stand-in for the InMobi ads SDK (not served); ads never fill.
package com.inmobi.media;

public class r3 {
    public static void a(r3 p0, qe0 p1) {
    }

    public static void a(r3 p0, b70 p1) {
    }
}
