// Stand-in for the InMobi ads SDK (not served); ads never fill.
package com.inmobi.media;

import android.graphics.Bitmap;

public class x90 {
    public static void a(oa0 p0, Bitmap p1) {
    }
}
