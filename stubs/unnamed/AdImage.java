// Stand-in for a native ad's image asset of the next-generation Google Mobile Ads SDK (not served).
package unnamed;

import android.graphics.drawable.Drawable;

/** An image of a native ad; no ad fills here, so none is ever made by the SDK. */
public class AdImage {
    public Drawable drawable;
}
