// Stand-in for the Mintegral (mbridge) ads SDK (not served); ads never fill.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class a {
    public static void c(d p0, String p1, Object p2) {
    }
}
