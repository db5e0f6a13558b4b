// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource;

import com.unity3d.mediation.LevelPlayInitListener;

public class wb {
    public static void f(LevelPlayInitListener p0, ab p1) {
    }
}
