// Stand-in for the Liftoff Vungle ads SDK (not served); ads never fill.
package com.vungle.ads;

import android.view.View;

public class NativeAd {
    public static void a(NativeAd p0, View p1) {
    }
}
