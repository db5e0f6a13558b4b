// Stand-in for the next-generation Google Mobile Ads SDK (not served); ads never fill.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import ads_mobile_sdk.l12;

/** Hears how a native ad load ended: with the ad, or with the error (here always no fill). */
public interface NativeAdLoaderCallback {
    void onAdLoaded(l12 ad);

    void onAdFailedToLoad(Object error);
}
