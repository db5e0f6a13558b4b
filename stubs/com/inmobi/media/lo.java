// Stand-in for the InMobi ads SDK (not served); ads never fill.
package com.inmobi.media;

import android.content.Context;

public class lo {
    public static void a(lo p0, m3 p1, Context p2) {
    }
}
