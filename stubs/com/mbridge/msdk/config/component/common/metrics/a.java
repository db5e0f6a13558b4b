// Stand-in for the Mintegral (mbridge) ads SDK (not served); ads never fill.
package com.mbridge.msdk.config.component.common.metrics;

import com.mbridge.msdk.tracker.e;

public class a {
    /** Whether tracing is on for the config; never here. */
    public static boolean b(e p0) {
        return false;
    }
}
