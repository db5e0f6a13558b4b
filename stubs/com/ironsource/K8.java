// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource;

import android.view.View;

public class K8 {
    public static void b(K8 p0, K8.b p1, View p2) {
    }

    public static class b {
    }
}
