package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;

/**
 * Hears how a native ad request ended. A loaded ad is handed to the main thread with its target:
 * kind 27 to an activity's slot (DispatchRunnable kind 2), kind 28 to a fragment's (kind 5). No
 * ad leaves the slot as it is.
 */
public final class LoadCallback implements NativeAdLoaderCallback {
    public final Object owner;
    public final int kind;
    public final Object target;

    public LoadCallback(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    public void onAdLoaded(ads_mobile_sdk.l12 ad) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, ad, target, kind == 27 ? 2 : 5));
    }

    public void onAdFailedToLoad(Object error) {
    }
}
