// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource;

public class x1 {
    public static void c(x1 p0, B1 p1) {
    }
}
