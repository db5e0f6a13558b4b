// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource;

import android.app.Activity;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.rewarded.LevelPlayReward;

public class cb {
    public static void o(cb p0, LevelPlayAdError p1, LevelPlayAdInfo p2) {
    }

    public static void b(cb p0, LevelPlayReward p1, LevelPlayAdInfo p2) {
    }

    public static void d(ad p0, LevelPlayReward p1, String p2) {
    }

    public static void c(Activity p0, cb p1, String p2) {
    }
}
