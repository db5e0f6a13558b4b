package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import java.util.List;

/**
 * Restores the premium state at connection: kind 0 reads the owned subscriptions and, with none, asks
 * for the owned one-time products (kind 1). Premium is what the store says is owned, nothing else.
 */
public final class PurchasesHandler implements PurchasesResponseListener {
    public final BillingManager manager;
    public final int kind;

    public PurchasesHandler(BillingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        if (result.responseCode != 0) {
            return;
        }
        boolean owned = purchases != null && !purchases.isEmpty();
        if (kind == 0 && !owned) {
            QueryPurchasesParams.Builder builder = new QueryPurchasesParams.Builder();
            builder.productType = "inapp";
            manager.billingClient.queryPurchases(builder.build(), new PurchasesHandler(manager, 1));
            return;
        }
        AppPrefs.setPremium(manager.context, owned);
    }
}
