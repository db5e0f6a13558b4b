// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public class p2 {
    public static void b(p2 p0, ImpressionDataListener p1, c9 p2) {
    }
}
