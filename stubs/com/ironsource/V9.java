// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource;

import android.content.Context;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

public class V9 {
    public static void d(se p0, InitListener p1, se p2) {
    }

    public static void c(InitRequest p0, Context p1, InitListener p2) {
    }
}
