package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import java.util.List;

/**
 * Answers a purchase the store refused as already owned (response 7): with an owned one-time product
 * the user is premium and the paywall hears of success.
 */
public final class OwnedPurchasesHandler implements PurchasesResponseListener {
    public final BillingManager manager;

    public OwnedPurchasesHandler(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        boolean owned = result.responseCode == 0 && purchases != null && !purchases.isEmpty();
        if (owned) {
            AppPrefs.setPremium(manager.context, true);
        }
        BillingManager.callback.onPurchaseResult(owned);
    }
}
