// Stand-in for the InMobi ads SDK (not served); ads never fill.
package com.inmobi.media;

public class cp {
    public static void a(cp p0, String p1) {
    }

    public static void b(cp p0, String p1) {
    }

    public static void c(cp p0, String p1) {
    }

    public static void a(cp p0, boolean p1, String p2) {
    }

    public static void b(cp p0, boolean p1, String p2) {
    }

    public static void a(b70 p0, cp p1, String p2) {
    }
}
