// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource;

import java.util.List;

public final class a2$c {
    public static void c(a2 p0, String p1, a2.d p2) {
    }

    public static void b(a2 p0, long p1, List p2, List p3, a2.d p4) {
    }
}
