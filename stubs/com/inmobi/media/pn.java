// Stand-in for the InMobi ads SDK (not served); ads never fill.
package com.inmobi.media;

public class pn {
    public static Object a(pn p0) {
        return null;
    }

    public static Object a(pn p0, String p1) {
        return null;
    }
}
