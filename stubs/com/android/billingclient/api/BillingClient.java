// Stand-in for Google Play Billing (not served); billing answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public final Context context;
    public final PurchasesUpdatedListener listener;
    public final Handler main = new Handler(Looper.getMainLooper());
    public boolean ready;

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Connects at once; the answer comes on the main thread, as the store's does. */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(0, "")));
    }

    /** Nothing was ever bought here: the owned purchases are always none. */
    public void queryPurchases(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(0, ""), new ArrayList()));
    }

    /** Answers each queried product from the store listing (see ProductDetails.listed). */
    public void queryProductDetails(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List result = new ArrayList();
        for (QueryProductDetailsParams.Product product : params.productList) {
            result.add(ProductDetails.listed(product.productId, product.productType));
        }
        main.post(() -> responseListener.onProductDetailsResponse(new BillingResult(0, ""), result));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener responseListener) {
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(0, "")));
    }

    /** No payment can be made here: every purchase flow ends unavailable (response 3), with no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(3, "Billing unavailable"), null));
        return new BillingResult(0, "");
    }
}
