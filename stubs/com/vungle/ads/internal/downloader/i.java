// Stand-in for the Liftoff Vungle ads SDK (not served); ads never fill.
package com.vungle.ads.internal.downloader;

public class i {
    public static void a(i p0, l p1, e p2) {
    }
}
