/*
 * Shows a loaded splash ad by attaching a new RelativeLayout to the activity's content view and
 * rendering the splash into it. The constructor only forwards the load callback and config to the
 * superclass.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.mbridge.msdk.out.MBSplashHandler;

public final class MintegralSplashAd extends MintegralMediationAd {
   @Override
   public void showAd(Context context) {
      // The context must be an Activity, because the cast fails otherwise.
      Activity activity = (Activity)context;
      if(this.splashWrapper != null) {
         RelativeLayout layout = new RelativeLayout((Context)activity);
         ((ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(layout);
         SplashHandlerWrapper wrapper = this.splashWrapper;
         MBSplashHandler splashHandler = (MBSplashHandler)wrapper.handler;
         if(splashHandler != null) {
            splashHandler.show(layout);
         }

      }
   }

   public MintegralSplashAd(MediationAdLoadCallback callback, MintegralAdConfig config) {
      super(callback, config);
   }
}
