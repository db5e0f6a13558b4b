// Stand-in for the next-generation Google Mobile Ads SDK; ads never fill.
package com.google.android.libraries.ads.mobile.sdk.internal.nativead;

import ads_mobile_sdk.s02;

public class InternalNativeAd {
    /** Response info: its format and extra text. */
    public s02 e;
}
