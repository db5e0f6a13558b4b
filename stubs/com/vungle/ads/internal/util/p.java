// Stand-in for the Liftoff Vungle ads SDK (not served); ads never fill.
package com.vungle.ads.internal.util;

public class p {
    public static void a(String p0, Object p1) {
    }
}
