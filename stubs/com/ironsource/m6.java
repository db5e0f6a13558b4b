// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource;

import android.app.Activity;

public class m6 {
    public static Object N(m6 p0, Activity p1, Object p2) {
        return null;
    }

    public static void O(Throwable p0, Object p1, m6 p2) {
    }
}
