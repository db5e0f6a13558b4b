// Stand-in for the InMobi ads SDK (not served); ads never fill.
package com.inmobi.media;

public class e {
    public static Object a(Object p0, s2 p1, l20 p2) {
        return null;
    }
}
