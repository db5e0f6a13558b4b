// Stand-in for the Liftoff Vungle ads SDK (not served); ads never fill.
package com.vungle.ads.internal.ui;

import com.vungle.ads.internal.ui.view.n;

public class x {
    public static void a(n p0, String p1) {
    }
}
