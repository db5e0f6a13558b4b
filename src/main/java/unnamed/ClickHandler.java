/*
 * Routes every click through one listener whose kind, fixed at construction, picks which of ten
 * actions runs, with target and payload cast to the types that action needs. Several kinds hand
 * the click to static methods of other classes. Kinds 1 and 4 pass data on to a home fragment task
 * or a language callback. Kinds 2 and 9 open a store listing, and kinds 5 to 8 dismiss a
 * confirmation dialog and then close their activity. Nothing is stored between clicks; each call
 * reads only the three final fields.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.inmobi.media.ads.network.inmobiJson.model.Image;
import com.inmobi.media.ia0;
import com.ironsource.K8;
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout;

import java.math.BigDecimal;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.MainActivity;
import uet.video.downloader.videodownloader.threads.model.Lang;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;
import uet.video.downloader.videodownloader.threads.ui.premium.PremiumActivity4;
import uet.video.downloader.videodownloader.threads.ui.premium.PremiumFirstOpenActivity;
import uet.video.downloader.videodownloader.threads.ui.premium.UserProActivity;

public final class ClickHandler implements View.OnClickListener {
   public final int kind;
   public final Object target;
   public final Object payload;

   /**
    * Callers must pair each kind with a matching target and payload; a mismatch shows up only at
    * click time as a ClassCastException.
    */
   public ClickHandler(Object target, int kind, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object payload = this.payload;
      Object target = this.target;
      // Any kind outside 0 to 9, negatives included, falls through to the default branch.
      switch (kind) {
         case 0:
            FeedBackLinerLayout.b((FeedBackLinerLayout)target, (RadioButton)payload, view);
            return;
         case 1:
            BaseFragment homeFragment = (BaseFragment)target;
            ThreadsPost post = (ThreadsPost)payload;
            Analytics.logEvent(((Fragment)homeFragment).getContext(), "download_result_viewed", null);
            // The post and the code 5 are wrapped in a task that the fragment's runOnUi receives.
            homeFragment.runOnUi(new HomeFragmentTask(homeFragment, post, 5));
            return;
         case 2:
            Fragment fragment = (HomeFragment)target;
            ConfirmDialog rateDialog = (ConfirmDialog)payload;
            // The rated flag is written with apply, which saves in the background, before either
            // store launch is tried, so it is recorded even if no store page opens.
            SharedPreferences.Editor editor = App.instance
               .getSharedPreferences("THREADS_DOWNLOADER", Context.MODE_PRIVATE)
               .edit();
            editor.putBoolean("is_rated", true);
            editor.apply();
            Uri marketUri = Uri.parse("market://details?id=" + App.instance.getPackageName());
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it as a separate task.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

            // When no app handles the market scheme, the same listing is opened as a web URL
            // instead.
            try {
               fragment.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
               fragment
                  .startActivity(
                     new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + App.instance.getPackageName())
                     )
                  );
            }

            // Dismissed only after one of the launches returned without throwing.
            rateDialog.dismiss();
            return;
         case 3:
            K8.b((K8)target, (K8.b)payload, view);
            return;
         case 4:
            RecentPostsAdapter adapter = (RecentPostsAdapter)target;
            Lang lang = (Lang)payload;
            adapter.callback.onLanguageSelected(lang);
            return;
         case 5:
            MainActivity mainActivity = (MainActivity)target;
            ConfirmDialog exitDialog = (ConfirmDialog)payload;
            exitDialog.dismiss();
            // finishAffinity finishes this activity and the ones below it in the task that share
            // its affinity, so the exit closes more than one screen.
            mainActivity.finishAffinity();
            return;
         case 6:
            PremiumActivity4 premiumActivity = (PremiumActivity4)target;
            ConfirmDialog premiumDialog = (ConfirmDialog)payload;
            int premiumCode = PremiumActivity4.RESULT_CODE;
            premiumDialog.dismiss();
            premiumActivity.finish();
            return;
         case 7:
            PremiumFirstOpenActivity firstOpenActivity = (PremiumFirstOpenActivity)target;
            ConfirmDialog firstOpenDialog = (ConfirmDialog)payload;
            int firstOpenCode = PremiumFirstOpenActivity.RESULT_CODE;
            firstOpenDialog.dismiss();
            firstOpenActivity.finish();
            return;
         case 8:
            UserProActivity userProActivity = (UserProActivity)target;
            ConfirmDialog userProDialog = (ConfirmDialog)payload;
            BigDecimal weeksPerMonth = UserProActivity.WEEKS_PER_MONTH;
            userProDialog.dismiss();
            // The dialog is dismissed first, then the exit offer, and the activity finishes last.
            userProActivity.dismissExitOffer();
            userProActivity.finish();
            return;
         case 9:
            PromoDialog promoDialog = (PromoDialog)target;
            Context context = (Context)payload;
            // Unlike kind 2, this launch has no fallback, so a missing handler throws out of
            // onClick before the event is logged or the dialog dismissed.
            context.startActivity(
               new Intent(
                  Intent.ACTION_VIEW,
                  Uri.parse("http://play.google.com/store/apps/details?id=com.example.clipstudio")
               )
            );
            FirebaseAnalytics.getInstance(context).a(null, "video_editor_click");
            promoDialog.dismiss();
            return;
         default:
            ia0.a((ia0)target, (Image)payload, view);
      }
   }
}
