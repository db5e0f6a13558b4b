// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import android.view.MotionEvent;

public class dt1 {
    /** Resolves viewability details from a touch; the stand-in has no ad view to measure. */
    public void a(MotionEvent event) {
    }
}
