// Stand-in for the Mintegral (mbridge) ads SDK (not served); ads never fill.
package com.mbridge.msdk.out;

import android.view.ViewGroup;

public class MBSplashHandler {
    /** Shows a loaded splash ad in the group; none ever loads, so nothing is added. */
    public void show(ViewGroup group) {
    }
}
