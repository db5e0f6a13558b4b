/*
 * Shared base for the app's screens. On creation it applies the saved or system language, and it
 * offers helpers that show an interstitial or fill a FrameLayout with a native ad. Native ads go
 * through App.adManager: a cached ad from getNativeAd is rendered at once; otherwise loadNativeAd
 * receives a DispatchRunnable whose BigNativeAdLoaderCallback holds the container and a flag, 0
 * from the big path and 1 from the small one. For premium users the container is collapsed to zero
 * height instead. showSmallNativeAd and showBigNativeAd inflate a layout, bind the ad's values to
 * its views, pass the ad to the NativeAdView and swap the result into the placeholder.
 */
package uet.video.downloader.videodownloader.threads.ui;

import ads_mobile_sdk.l12;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.R;

import unnamed.AdImage;
import unnamed.AppPrefs;
import unnamed.BigNativeAdLoaderCallback;
import unnamed.DispatchRunnable;
import unnamed.MediaUtils;
import unnamed.OnCompleteRunnable;

public class BaseActivity extends AppCompatActivity {
    public static final int NO_VALUE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before the language is applied, so the activity is fully initialised when
        // MediaUtils.setAppLanguage receives it.
        super.onCreate(savedInstanceState);

        // AppPrefs.getLanguage must return non-null here, because isEmpty is called on the result
        // directly. An empty value is treated as a first launch.
        String selectedLanguage = AppPrefs.getLanguage(BaseActivity.this);
        if (selectedLanguage.isEmpty()) { // First time launch, get current language from system
            // Only the primary locale, index 0 of the configuration's list, is considered; a
            // device set to French then English yields "fr". If that code is not in
            // MediaUtils.SUPPORTED_LANGUAGES, no language is applied here.
            String currentLanguage = getResources().getConfiguration().getLocales().get(0).getLanguage();
            for (String availableLanguage : MediaUtils.SUPPORTED_LANGUAGES) {
                if (availableLanguage.equals(currentLanguage)) {
                    MediaUtils.setAppLanguage(BaseActivity.this, currentLanguage);
                    // Stops at the first match, so a code listed twice is applied only once.
                    break;
                }
            }
        } else {
            MediaUtils.setAppLanguage(BaseActivity.this, AppPrefs.getLanguage(BaseActivity.this));
        }
    }

    /**
     * Empty hook that subclasses may override; this class never calls it.
     */
    public void onAdContainerReady() {

    }

    /**
     * Empty hook that subclasses may override; this class never calls it.
     */
    public void onAdFinished() {

    }

    /**
     * Wraps the caller's runnable in OnCompleteRunnable and passes it, with this activity, to
     * App.adManager.showAd. The ad manager decides when the runnable runs, so callers put their
     * follow-up work inside it rather than after this call.
     */
    public final void showInterstitialAd(Runnable onCompleteRunnable) {
        App.adManager
                .showAd(BaseActivity.this, new OnCompleteRunnable(onCompleteRunnable));
    }

    /**
     * Fills adContainer with the big native layout. For premium users the container's height is
     * set to 0 so it takes no space. Otherwise a cached ad from the manager is shown at once, and
     * a load with adUnitId starts only when nothing is cached.
     */
    public final void loadNativeAd(FrameLayout adContainer, String adUnitId) {
        if (AppPrefs.isPremium(App.instance)) {
            ViewGroup.LayoutParams adLayoutContainerParams = adContainer.getLayoutParams();
            // Setting the height on the existing params and reapplying them with setLayoutParams
            // is what triggers a re-layout; changing the field alone would not.
            adLayoutContainerParams.height = 0;
            adContainer.setLayoutParams(adLayoutContainerParams);
        } else {
            l12 nativeAd = App.adManager.getNativeAd();
            if (nativeAd != null) {
                showBigNativeAd(adContainer, nativeAd);
            } else {
                // The callback keeps this activity and the container so the loaded ad can be
                // placed later. It gets 0 here, where the small path passes 1, and the trailing 1
                // goes to DispatchRunnable unchanged.
                App.adManager.loadNativeAd(new DispatchRunnable(this, adUnitId,
                            new BigNativeAdLoaderCallback(this, adContainer, 0), 1));
            }
        }
    }

    /**
     * Small-ad variant of loadNativeAd. The ad unit comes from the admod_native_small_ads string
     * resource instead of a parameter, and the premium branch also removes any views already in
     * the container.
     */
    public final void loadSmallNativeAd(FrameLayout adContainer) {
        String adUnitId = getString(R.string.admod_native_small_ads);
        if (AppPrefs.isPremium(App.instance)) {
            ViewGroup.LayoutParams adLayoutContainerParams = adContainer.getLayoutParams();
            adLayoutContainerParams.height = 0;
            adContainer.setLayoutParams(adLayoutContainerParams);
            adContainer.removeAllViews();
        } else {
            // Uses the same getNativeAd cache as the big path; a cached ad is rendered in the
            // small layout.
            l12 nativeAd = App.adManager.getNativeAd();
            if (nativeAd != null) {
                showSmallNativeAd(adContainer, nativeAd);
            } else {
                App.adManager.loadNativeAd(new DispatchRunnable(this, adUnitId,
                            new BigNativeAdLoaderCallback(this, adContainer, 1), 1));
            }
        }
    }

    /**
     * Inflates small_native_ads and registers its title, body and sponsored-text views as
     * headline, body and call-to-action. It fills them from the ad's d, f and g fields, then
     * replaces the placeholder's content with the result.
     */
    public final void showSmallNativeAd(FrameLayout adPlaceHolder, l12 nativeAd) {
        // Inflated with a null parent, so the XML root's layout attributes are ignored and the
        // FrameLayout's default params apply once addView attaches the view.
        NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.small_native_ads, null);

        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.native_ad_title));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.native_ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.nativeSponsoredTextView));

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.d);

        // A null body hides its view with INVISIBLE, which keeps the view's space so the small
        // layout does not shift.
        String body = nativeAd.f;
        if (body == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(body);
        }


        // The call-to-action text is read from g.
        String callToAction = nativeAd.g;
        if (body == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(body);
        }

        // A null call-to-action leaves its view invisible but still taking space.
        if (callToAction == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(callToAction);
        }

        // Runs after every view is registered and filled, and before the view is attached. Null is
        // passed because this layout registers no MediaView.
        nativeAdView.a(nativeAd, null);

        // Clearing first keeps at most one ad view in the placeholder when this is called again,
        // for example on a reload.
        adPlaceHolder.removeAllViews();
        adPlaceHolder.addView(nativeAdView);
    }

    /**
     * Big-ad counterpart of showSmallNativeAd. It inflates big_ad_unified_2, also binds a
     * MediaView and an app icon, and hides a missing body with GONE rather than INVISIBLE.
     */
    public final void showBigNativeAd(FrameLayout adPlaceHolder, l12 nativeAd) {
        NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.big_ad_unified_2, null);

        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
        // FIT_CENTER scales ad images to fit the media area whole, keeping their aspect ratio,
        // without cropping.
        mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);

        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.nativeSponsoredTextView));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.d);

        // Set the secondary views to be visible or hidden, depending on the existence of the
        // secondary text, and the native ad's app icon.
        String body = nativeAd.f;
        // The icon's drawable is used directly below; a null icon means no icon is shown.
        AdImage icon = nativeAd.m;
        String callToAction = nativeAd.g;


        // GONE lets the rest of the big layout close up the body's space, unlike in the small
        // layout.
        if (body == null) {
            nativeAdView.getBodyView().setVisibility(View.GONE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(body);
        }

        if (callToAction == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(callToAction);
        }

        // A missing icon is removed from the layout with GONE. Otherwise its drawable is set
        // before the view is made visible.
        if (icon == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(icon.drawable);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        // Receives the MediaView found above, where the small layout passes null.
        nativeAdView.a(nativeAd, mediaView);

        adPlaceHolder.removeAllViews();
        adPlaceHolder.addView(nativeAdView);
    }
}
