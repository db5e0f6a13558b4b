/*
 * Runnable that updates the premium screen after a product query, with mode choosing the outcome.
 * Mode 0 dismisses the progress dialog and fills price labels from the activity's products map,
 * each label only when its product id is present. Any other mode dismisses the dialog and shows a
 * long toast asking the user to check the connection. Exceptions from dismiss are swallowed so the
 * labels or the toast still follow.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.ui.premium.PremiumActivity4;

public final class PremiumPriceUpdater implements Runnable
{
    public final PremiumActivity4 activity;
    public final ProgressDialog dialog;
    public final int mode;
    
    public PremiumPriceUpdater(final PremiumActivity4 activity, final ProgressDialog dialog, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void run() {
        final ProgressDialog dialog = this.dialog;
        final PremiumActivity4 activity = this.activity;
        // Any mode other than 0 takes the failure path.
        switch (this.mode) {
            default: {
                final int screenIndex = PremiumActivity4.SCREEN_INDEX;
                try {
                    dialog.dismiss();
                }
                catch (Exception ex) {}
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.check_internet_and_open_again), Toast.LENGTH_LONG).show();
                return;
            }
            case 0: {
                final int screenIndex2 = PremiumActivity4.SCREEN_INDEX;
                try {
                    dialog.dismiss();
                }
                catch (Exception ex2) {}
                // One catch covers every label, so a failure on one product skips all the labels
                // after it and only prints the stack trace. An empty offer list is one such
                // failure, since get(size - 1) becomes get(-1), and an empty phase list is
                // another.
                try {
                    // Each subscription shows the first pricing phase of its last offer
                    if (activity.products.get("weekly") != null) {
                        final List weeklyOffers = ((ProductDetails)activity.products.get("weekly")).subscriptionOffers;
                        activity.weeklyPriceView.setText(((ProductDetails.SubscriptionOfferDetails)weeklyOffers.get(weeklyOffers.size() - 1)).pricingPhases.pricingPhaseList.get(0).formattedPrice);
                    }
                    if (activity.products.get("monthly_2") != null) {
                        final List monthlyOffers = ((ProductDetails)activity.products.get("monthly_2")).subscriptionOffers;
                        activity.monthlyPriceView.setText(((ProductDetails.SubscriptionOfferDetails)monthlyOffers.get(monthlyOffers.size() - 1)).pricingPhases.pricingPhaseList.get(0).formattedPrice);
                    }
                    if (activity.products.get("yearly_2") != null) {
                        final List yearlyOffers = ((ProductDetails)activity.products.get("yearly_2")).subscriptionOffers;
                        // The yearly product fills two views found by id. The trial line formats
                        // year_msg with the price and the lowercased year word, and the
                        // explanation formats msg_for_year_sub with the price alone.
                        final TextView yearTrialView = (TextView)activity.findViewById(R.id.year_trial);
                        final TextView yearExplainView = (TextView)activity.findViewById(R.id.explain_for_year);
                        yearTrialView.setText(MessageFormat.format(activity.getString(R.string.year_msg),
                                ((ProductDetails.SubscriptionOfferDetails)yearlyOffers.get(yearlyOffers.size() - 1)).pricingPhases.pricingPhaseList.get(0).formattedPrice,
                                activity.getString(R.string.year).toLowerCase(Locale.ROOT)));
                        yearExplainView.setText(MessageFormat.format(activity.getString(R.string.msg_for_year_sub),
                                ((ProductDetails.SubscriptionOfferDetails)yearlyOffers.get(yearlyOffers.size() - 1)).pricingPhases.pricingPhaseList.get(0).formattedPrice));
                    }
                    if (activity.products.get("lifetime_2") != null) {
                        // One-time products take the formatted price from oneTimeOffer() instead
                        // of subscription offers.
                        activity.lifetimePriceView.setText(((ProductDetails)activity.products.get("lifetime_2")).oneTimeOffer().formattedPrice);
                    }
                    if (activity.products.get("lifetime_premium_no_discount") != null) {
                        // The undiscounted lifetime product fills fullPriceView, separate from
                        // lifetimePriceView.
                        activity.fullPriceView.setText(((ProductDetails)activity.products.get("lifetime_premium_no_discount")).oneTimeOffer().formattedPrice);
                    }
                }
                catch (Exception ex3) {
                    ex3.printStackTrace();
                }
                return;
            }
        }
    }
}
