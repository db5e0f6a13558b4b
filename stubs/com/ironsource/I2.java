// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource;

import android.view.View;
import android.widget.FrameLayout;

public class I2 {
    public static void L(I2 p0, View p1, FrameLayout.LayoutParams p2) {
    }
}
