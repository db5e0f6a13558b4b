// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Fills a banner's container with its ad views; there is no ad here, so it stays empty. */
public final class AdViewPopulator {
    public static void populate(Context context, FrameLayout container, String screenSize) {
    }
}
