// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource;

public class h3 {
    public static void b(h3 p0, R9 p1, k8 p2) {
    }
}
