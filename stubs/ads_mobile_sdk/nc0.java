// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

public class nc0 {
    public final int a;
    public final InternalNativeAd b;

    public nc0(int kind, InternalNativeAd nativeAd) {
        this.a = kind;
        this.b = nativeAd;
    }
}
