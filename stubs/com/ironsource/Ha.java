// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class Ha {
    public static void q(Ha p0, Ea p1) {
    }

    public static void c(Ha p0, Ea p1) {
    }

    public static void p(LevelPlayAdInfo p0, LevelPlayAdError p1, Ha p2) {
    }
}
