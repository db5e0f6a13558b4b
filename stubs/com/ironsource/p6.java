// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

public class p6 {
    public static void b(p6 p0, LevelPlayAdInfo p1) {
    }
}
