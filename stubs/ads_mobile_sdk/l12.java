// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;
import unnamed.AdImage;

public class l12 {
    public final InternalNativeAd a;
    /** Headline. */
    public String d;
    /** Body. */
    public String f;
    /** Call to action. */
    public String g;
    /** App icon. */
    public AdImage m;

    public l12(InternalNativeAd nativeAd) {
        this.a = nativeAd;
    }

    public void destroy() {
    }
}
