// Stand-in for the InMobi ads SDK (not served); ads never fill.
package com.inmobi.media;

import android.widget.ImageView;

public class fa0 {
    public static void a(ia0 p0, ImageView p1, Object p2) {
    }
}
