package unnamed;

import java.util.List;

/**
 * Receives the store's product details (subscriptions first, then the lifetime products) once
 * BillingManager.queryPurchases has both answers; called on the main thread.
 */
public interface ProductsCallback {
    void onProducts(List products);
}
