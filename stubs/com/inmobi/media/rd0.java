// Stand-in for the InMobi ads SDK (not served); ads never fill.
package com.inmobi.media;

import android.content.Context;
import android.content.Intent;

public class rd0 {
    public static void a(Intent p0, Context p1) {
    }
}
