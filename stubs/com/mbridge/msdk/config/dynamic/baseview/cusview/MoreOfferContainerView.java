// Stand-in for the Mintegral (mbridge) ads SDK (not served); ads never fill.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;

public class MoreOfferContainerView {
    public static void c(MoreOfferContainerView p0, View p1) {
    }

    public static void b(MoreOfferContainerView p0) {
    }
}
