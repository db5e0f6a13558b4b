// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

public class r6 {
    public static void b(r6 p0, LevelPlayAdInfo p1) {
    }
}
