/*
 * Exercises the paywall screens against BillingManager. With the billing client as the manager
 * builds it, buy clicks end in the purchase_error toast and premium stays false. PaidClient
 * replaces the client on the live BillingManager.instance and delivers a purchase callback, which
 * lets the paid path set premium and show the congratulation dialog. freshStore and each loop pass
 * null the static instance so that every activity builds its own manager. The last test calls
 * UserProActivity's static helpers directly with hand-built ProductDetails.
 */
package uet.video.downloader.videodownloader.threads.ui.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import uet.video.downloader.videodownloader.threads.R;
import unnamed.AppPrefs;
import unnamed.BillingManager;

@RunWith(RobolectricTestRunner.class)
public class PremiumJobsTest {
    /** Test-only store that takes the payment: the one place the billing stand-in is paid. */
    public static final class PaidClient extends BillingClient {
        /**
         * The manager is passed as the purchase listener, and launchBillingFlow later reads it
         * back through the superclass's listener field.
         */
        public PaidClient(Context context, BillingManager listener) {
            super(context, listener);
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            try {
                Purchase purchase = new Purchase("{\"purchaseToken\":\"t1\",\"acknowledged\":false}");
                main.post(() -> listener.onPurchasesUpdated(new BillingResult(0, ""), Collections.singletonList(purchase)));
            } catch (JSONException e) {
                // Purchase's constructor declares JSONException, so it is rethrown unchecked to
                // keep the overridden signature.
                throw new IllegalStateException(e);
            }
            return new BillingResult(0, "");
        }
    }

    @Before
    public void freshStore() {
        // BillingManager.instance is static, so without this a PaidClient or loaded products from
        // an earlier test would carry over.
        BillingManager.instance = null;
    }

    static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        // Idling after setup lets posted work, such as filling in product prices, finish before
        // the assertions read the views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Plans with prices, plan choice, unpaid purchase, exit offer with its timer, close. */
    @Test
    public void userProPaywall() {
        UserProActivity paywall = open(UserProActivity.class);
        assertTrue(((TextView) paywall.yearlyCard.findViewById(R.id.planSubtitle)).getText().toString().contains("$19.99"));
        // The plan price is a per-week figure: $19.99 over the 52 weeks of P1Y is about 0.384,
        // shown as $0.38.
        assertEquals("$0.38", ((TextView) paywall.yearlyCard.findViewById(R.id.planPrice)).getText().toString());
        // A $4.99 month over the roughly 4.345 weeks that P1M maps to gives about 1.148, shown as
        // $1.15.
        assertEquals("$1.15", ((TextView) paywall.monthlyCard.findViewById(R.id.planPrice)).getText().toString());

        // The plan cards are exclusive, so selecting monthly must deselect yearly.
        paywall.monthlyCard.performClick();
        assertTrue(paywall.monthlyCard.isSelected() && !paywall.yearlyCard.isSelected());
        paywall.findViewById(R.id.buttonStartNow).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(paywall.getString(R.string.purchase_error), ShadowToast.getTextOfLatestToast());
        assertFalse(AppPrefs.isPremium(paywall));

        // Close does not finish at once here; it first shows the exit offer dialog.
        paywall.findViewById(R.id.buttonClose).performClick();
        ShadowLooper.idleMainLooper();
        Dialog offer = paywall.exitOfferDialog;
        assertTrue(offer.isShowing());
        assertEquals("$29.99", ((TextView) offer.findViewById(R.id.textExitOfferPrice)).getText().toString());
        assertEquals("$59.98", ((TextView) offer.findViewById(R.id.textExitOfferBasePrice)).getText().toString());
        // A $29.99 price against a $59.98 base is half off, so the banner shows 50.
        assertTrue(((TextView) offer.findViewById(R.id.bannerPercent)).getText().toString().contains("50"));
        // The timer counts down from 10:00, and the pattern allows a few seconds to have passed.
        assertTrue(((TextView) offer.findViewById(R.id.textExitOfferTimer)).getText().toString().matches("(10:00|09:5\\d)"));
        offer.findViewById(R.id.buttonCloseExitOffer).performClick();
        assertFalse(offer.isShowing());
        // Closing the offer clears the timer field and finishes the paywall.
        assertNull(paywall.exitOfferTimer);
        assertTrue(paywall.isFinishing());
    }

    /** Price lines, plan choice, unpaid purchase, close goes on. */
    @Test
    public void olderAndFirstOpenPaywalls() {
        // PremiumFirstOpenActivity is typed as PremiumActivity4, so both screens share the same
        // views and flow; the manager is reset on each pass.
        for (Class<? extends PremiumActivity4> type : Arrays.asList(PremiumActivity4.class, PremiumFirstOpenActivity.class)) {
            BillingManager.instance = null;
            PremiumActivity4 paywall = open(type);
            assertEquals("$1.99", text(paywall, R.id.weekly));
            assertEquals("$4.99", text(paywall, R.id.monthly));
            // year_trial begins with the yearly price and carries further text after it.
            assertTrue(text(paywall, R.id.year_trial).startsWith("$19.99"));
            assertEquals("$29.99", text(paywall, R.id.lifetime));
            assertEquals("$59.98", text(paywall, R.id.fullPrice));

            paywall.weeklyPriceView.performClick();
            assertTrue(paywall.weeklyPriceView.isSelected() && !paywall.findViewById(R.id.year_trial).isSelected());
            paywall.findViewById(R.id.buy).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(paywall.getString(R.string.purchase_error), ShadowToast.getTextOfLatestToast());
            assertFalse(AppPrefs.isPremium(paywall));
            paywall.findViewById(R.id.close).performClick();
            // On these screens close is expected to finish the activity directly.
            assertTrue(paywall.isFinishing());
        }
    }

    /** With a store set to paid (test only): premium, the congratulation dialog, its OK closes, ads stop. */
    @Test
    public void paidPurchaseMakesPremiumAndStopsAds() {
        Class[] types = {UserProActivity.class, PremiumActivity4.class, PremiumFirstOpenActivity.class};
        // The two arrays run in parallel: types[i] is bought through its buy button buyButtons[i].
        int[] buyButtons = {R.id.buttonStartNow, R.id.buy, R.id.buy};
        for (int i = 0; i < types.length; i++) {
            BillingManager.instance = null;
            Activity paywall = open(types[i]);
            assertFalse(AppPrefs.isPremium(paywall));
            // The client is swapped after the activity is open, so the manager the activity built
            // is the one that gets paid; the purchase arrives when the looper is idled below.
            BillingManager.instance.billingClient = new PaidClient(paywall, BillingManager.instance);
            paywall.findViewById(buyButtons[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(AppPrefs.isPremium(paywall));
            Dialog congratulation = ShadowDialog.getLatestDialog();
            assertTrue(congratulation.isShowing());
            congratulation.findViewById(R.id.oki).performClick();
            assertFalse(congratulation.isShowing());
            assertTrue(paywall.isFinishing());
        }
        PremiumActivity4 screen = open(PremiumActivity4.class);
        FrameLayout adContainer = new FrameLayout(screen);
        adContainer.setLayoutParams(new FrameLayout.LayoutParams(100, 100));
        // Premium is stored by now, so loadNativeAd is expected to collapse the container to
        // height 0 instead of showing an ad.
        screen.loadNativeAd(adContainer, "unit");
        assertEquals(0, adContainer.getLayoutParams().height);
    }

    /** The rules the plan cards rest on: price per week from each period, the discount, the paid offer chosen. */
    @Test
    public void perWeekPriceDiscountAndPaidOffer() {
        // Each row pairs an ISO-8601 period with the per-week value of a 1.99 price (1_990_000
        // micros): P2W halves it, P1M divides by about 4.345238 and P1Y by 52; P7D, the combined
        // P1Y2M and the unknown unit in P1X all return 1.99, the same as one week.
        String[][] cases = {{"P1W", "1.990000"}, {"P2W", "0.995000"}, {"P1M", "0.457973"}, {"P1Y", "0.038269"},
                {"P7D", "1.990000"}, {"P1Y2M", "1.990000"}, {"P1X", "1.990000"}};
        for (String[] c : cases) {
            assertEquals(c[0], new BigDecimal(c[1]),
                    UserProActivity.toYearlyFraction(new ProductDetails.PricingPhase(c[0], 1_990_000L, "USD")));
        }
        // 29.99 against 59.99 is about 50.008 percent off, which rounds to 50.
        assertEquals(50, UserProActivity.discountPercent(BigDecimal.valueOf(29_990_000L), BigDecimal.valueOf(59_990_000L)));
        // A price above its base gives 0, and a zero base gives 0 rather than a division by zero.
        assertEquals(0, UserProActivity.discountPercent(BigDecimal.TEN, BigDecimal.ONE));
        assertEquals(0, UserProActivity.discountPercent(BigDecimal.ONE, BigDecimal.ZERO));

        ProductDetails product = new ProductDetails("yearly_2", "subs");
        // A product with no offers gives null, and so does an offer whose only phase is free; once
        // a paid P1Y phase is added it is returned, even with a later free phase.
        assertNull(UserProActivity.findFirstPaidOffer(product));
        ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails("t");
        offer.pricingPhases.pricingPhaseList.add(new ProductDetails.PricingPhase("P1W", 0, "USD"));
        product.subscriptionOffers.add(offer);
        assertNull(UserProActivity.findFirstPaidOffer(product));
        offer.pricingPhases.pricingPhaseList.add(new ProductDetails.PricingPhase("P1Y", 19_990_000L, "USD"));
        offer.pricingPhases.pricingPhaseList.add(new ProductDetails.PricingPhase("P1M", 0, "USD"));
        assertEquals("P1Y", UserProActivity.findFirstPaidOffer(product).billingPeriod);
    }
}
