// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;
import unnamed.LoadResult;

public class wz1 implements LoadResult {
    /** The loaded ad. */
    public final InternalNativeAd a;

    public wz1(InternalNativeAd nativeAd) {
        this.a = nativeAd;
    }
}
