/*
 * Loads a native ad by blocking on the SDK's loader for an ad unit ID and turns the outcome into a
 * NativeAdResult, which load then reports to a callback. One result type is sorted by the format
 * code in its response info into a LoadedNativeAd or a DeferredNativeAd. The other known type is
 * resolved by a second blocking run, and any other type fails.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;

public interface NativeAdLoader {
   LoaderLogger logger = LoaderLogger.INSTANCE;

   static NativeAdResult loadAd(String adUnitIdString) {
      // Throws NullPointerException if InternalMobileAds has no instance yet.
      InternalMobileAds.instance.getClass();
      ads_mobile_sdk.pt2 loader = (ads_mobile_sdk.pt2)((ads_mobile_sdk.vf0)ads_mobile_sdk.zz0.a()).x1.get();
      LoadResult result = (LoadResult)BlockingRunner.run(new ads_mobile_sdk.rs3(), new ads_mobile_sdk.vr2(loader, adUnitIdString, null, 2));
      if (result != null) {
         if (result instanceof ads_mobile_sdk.wz1) {
            InternalNativeAd nativeAd = ((ads_mobile_sdk.wz1)result).a;
            ads_mobile_sdk.s02 responseInfo = nativeAd.e;
            int format = responseInfo.b;
            int branch;
            // Format 0 maps to branch -1 and falls through to null; other formats go through the
            // ordinal table.
            if (format == 0) {
               branch = -1;
            } else {
               branch = AdFormatMappings.ordinals[EnumOrdinals.toIndex(format)];
            }

            // Branch 1 yields a ready ad and branch 2 a deferred one; any other branch returns
            // null.
            if (branch == 1) {
               ads_mobile_sdk.l12 wrapped = new ads_mobile_sdk.l12(nativeAd);
               return new LoadedNativeAd(wrapped);
            }

            if (branch == 2) {
               ads_mobile_sdk.nc0 wrapper = new ads_mobile_sdk.nc0(9, nativeAd);
               String extra = responseInfo.c;
               return new DeferredNativeAd(wrapper);
            }
         } else {
            if (result instanceof ads_mobile_sdk.vz1) {
               AwaitLoadBlock block = new AwaitLoadBlock(result, null, 0);
               return (NativeAdResult)BlockingRunner.run(Contexts.EMPTY, block);
            }

            Unreachable.fail();
         }
      }

      return null;
   }

   /**
    * Loads a native ad for the request through loadAd and tells the callback how it ended. With no
    * loaded ad, the callback hears of no fill (code 3).
    */
   static void load(AdLoadRequest request, NativeAdLoaderCallback callback) {
      // A DeferredNativeAd is not passed on; it is reported the same way as null.
      NativeAdResult result = loadAd(request.adUnitId);
      if (result instanceof LoadedNativeAd) {
         callback.onAdLoaded(((LoadedNativeAd) result).ad);
      } else {
         callback.onAdFailedToLoad(new AdError(3, "No fill.", "com.google.android.libraries.ads.mobile.sdk"));
      }
   }
}
