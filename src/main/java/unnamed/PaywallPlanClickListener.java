package unnamed;

import android.view.View;

import com.android.billingclient.api.ProductDetails;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.ui.premium.UserProActivity;

/**
 * The paywall's click listeners; the kind picks the button. 0 and 2 close the exit offer and the
 * paywall, 1 buys the discounted lifetime product, 3 and 4 (close, use free version) open the exit
 * offer, 5 to 7 select the yearly, monthly or weekly card, 8 buys the selected plan. A product the
 * store has not answered yet is not in {@code offers}, so its purchase button does nothing.
 */
public final class PaywallPlanClickListener implements View.OnClickListener {
    public final UserProActivity activity;
    public final int kind;

    public PaywallPlanClickListener(UserProActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 2:
                activity.dismissExitOffer();
                activity.dismissPaywall();
                return;
            case 1:
                buy("lifetime_premium_2026");
                return;
            case 3:
            case 4:
                activity.showExitOffer();
                return;
            case 5:
                activity.selectPlan(R.id.planYearly);
                return;
            case 6:
                activity.selectPlan(R.id.planMonthly);
                return;
            case 7:
                activity.selectPlan(R.id.planWeekly);
                return;
            default:
                int plan = activity.selectedPlanId;
                buy(plan == R.id.planWeekly ? "weekly" : plan == R.id.planMonthly ? "monthly_2" : "yearly_2");
        }
    }

    public void buy(String productId) {
        ProductDetails product = activity.offers.get(productId);
        if (product != null) {
            BillingManager.getInstance(activity).launchBillingFlow(product, activity);
        }
    }
}
