// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource;

import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

public class Y8 {
    public static void c(Y8 p0, String p1, LevelPlayImpressionDataListener p2) {
    }
}
