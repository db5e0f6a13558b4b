// Stand-in for the Liftoff Vungle ads SDK (not served); ads never fill.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.j3;
import com.vungle.ads.internal.network.o;

public class k {
    public static void a(l p0, j3 p1, o p2) {
    }
}
