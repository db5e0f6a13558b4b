// Stand-in for the Mintegral (mbridge) ads SDK (not served); ads never fill.
package com.mbridge.msdk.config.manager;

import android.content.Context;

public class a {
    public static void b(a p0, Context p1, String p2) {
    }
}
