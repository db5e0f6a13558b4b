// Stand-in for the Mintegral (mbridge) ads SDK (not served); ads never fill.
package com.mbridge.msdk.config.component.style;

import android.view.View;

public class StyleCpt {
    public static void j(StyleCpt p0, View p1) {
    }
}
