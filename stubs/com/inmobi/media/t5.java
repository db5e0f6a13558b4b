// Stand-in for the InMobi ads SDK (not served); ads never fill.
package com.inmobi.media;

import android.content.Context;

public class t5 {
    public static void a(Context p0, t5 p1) {
    }
}
