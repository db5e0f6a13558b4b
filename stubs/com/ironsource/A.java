// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

public class A {
    public static void h(A p0, AdapterErrorType p1, int p2, String p3) {
    }
}
