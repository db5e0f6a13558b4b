// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource;

import java.util.Map;

public class pb {
    public static void f(pb p0, Map p1) {
    }
}
