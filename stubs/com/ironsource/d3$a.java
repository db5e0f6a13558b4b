// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource;

import android.view.View;

public final class d3$a {
    public static void i(d3 p0, View p1, View p2) {
    }
}
