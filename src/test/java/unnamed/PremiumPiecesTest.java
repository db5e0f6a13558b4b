package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PremiumPiecesTest {
    /** A paywall stand-in: a context that hears purchase results. */
    static final class Paywall extends ContextWrapper implements PurchaseListener {
        final List<Boolean> results = new ArrayList<>();

        Paywall(Context base) {
            super(base);
        }

        @Override
        public void onPurchaseResult(boolean success) {
            results.add(success);
        }
    }

    /** Test-only store that takes the payment: the one place the billing stand-in is paid. */
    public static final class PaidClient extends BillingClient {
        public PaidClient(Context context, BillingManager listener) {
            super(context, listener);
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            try {
                Purchase purchase = new Purchase("{\"purchaseToken\":\"t1\",\"acknowledged\":false}");
                main.post(() -> listener.onPurchasesUpdated(new BillingResult(0, ""), Collections.singletonList(purchase)));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return new BillingResult(0, "");
        }
    }

    @Test
    public void billingListsProductsStaysUnpaidAndOnlyAPaidStoreMakesPremium() {
        BillingManager.instance = null;
        Paywall paywall = new Paywall(RuntimeEnvironment.getApplication());
        BillingManager manager = BillingManager.getInstance(paywall);
        List products = new ArrayList();
        manager.queryPurchases(products::addAll);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, products.size());
        assertFalse(AppPrefs.isPremium(paywall));

        ProductDetails weekly = (ProductDetails) products.get(0);
        manager.launchBillingFlow(weekly, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppPrefs.isPremium(paywall));
        assertEquals(Collections.singletonList(false), paywall.results);

        manager.billingClient = new PaidClient(paywall, manager);
        manager.launchBillingFlow(weekly, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppPrefs.isPremium(paywall));
        assertEquals(Arrays.asList(false, true), paywall.results);
    }
}
