// Stand-in for Google Mobile Ads mediation types (play-services-ads, not served); ads never fill.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
