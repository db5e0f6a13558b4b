// Stand-in for the Mintegral mediation adapter (not served); ads never fill.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

/** A Mintegral ad of the mediation adapter; the splash wrapper stays null as no ad loads. */
public abstract class MintegralMediationAd {
    public final MediationAdLoadCallback callback;
    public final MintegralAdConfig config;
    public SplashHandlerWrapper splashWrapper;

    public MintegralMediationAd(MediationAdLoadCallback callback, MintegralAdConfig config) {
        this.callback = callback;
        this.config = config;
    }

    public abstract void showAd(Context context);
}
