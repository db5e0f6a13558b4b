// Stand-in for Google Mobile Ads mediation types (play-services-ads, not served); ads never fill.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAd {
    /** An image asset of a native ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract double getScale();

        public abstract Uri getUri();
    }
}
