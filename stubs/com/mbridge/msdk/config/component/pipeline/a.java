// Stand-in for the Mintegral (mbridge) ads SDK (not served); ads never fill.
package com.mbridge.msdk.config.component.pipeline;

import java.util.Map;

public class a {
    public static void a(a p0, Map p1, com.mbridge.msdk.config.dynamic.binddata.wrapper.a p2, int p3) {
    }
}
