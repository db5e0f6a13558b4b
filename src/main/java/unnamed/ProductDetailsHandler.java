package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import java.util.List;

/**
 * Gathers the product details for a paywall: the subscriptions' answer comes first and asks in turn
 * for the lifetime products; with both in {@code result}, the callback gets the whole list.
 */
public final class ProductDetailsHandler implements ProductDetailsResponseListener {
    public final BillingManager manager;
    public final List result;
    public final ProductsCallback callback;
    public boolean inAppAsked;

    public ProductDetailsHandler(BillingManager manager, List result, ProductsCallback callback) {
        this.manager = manager;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List productDetails) {
        if (billingResult.responseCode == 0 && productDetails != null) {
            result.addAll(productDetails);
        }
        if (!inAppAsked) {
            inAppAsked = true;
            QueryProductDetailsParams.Builder builder = new QueryProductDetailsParams.Builder();
            builder.setProductList(BillingManager.inAppProducts);
            manager.billingClient.queryProductDetails(builder.build(), this);
            return;
        }
        callback.onProducts(result);
    }
}
