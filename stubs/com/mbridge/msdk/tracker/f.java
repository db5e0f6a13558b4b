// Stand-in for the Mintegral (mbridge) ads SDK (not served); ads never fill.
package com.mbridge.msdk.tracker;

public interface f {
    boolean a(e tracingConfig);
}
