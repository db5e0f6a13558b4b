// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource.sdk.controller;

public class v {
    public static void e(v p0, String p1) {
    }
}
