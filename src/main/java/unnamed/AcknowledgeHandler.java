package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

/**
 * Ends a new purchase: once the store has acknowledged it, the user is premium and the paywall hears
 * of it. reportError is the billing library's argument check: it throws.
 */
public final class AcknowledgeHandler implements AcknowledgePurchaseResponseListener {
    public final BillingManager manager;
    public final Purchase purchase;

    public AcknowledgeHandler(BillingManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        boolean success = result.responseCode == 0;
        if (success) {
            AppPrefs.setPremium(manager.context, true);
        }
        BillingManager.callback.onPurchaseResult(success);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
