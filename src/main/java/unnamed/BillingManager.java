/*
 * Wraps one Play Billing client, shared through a static instance, and forwards purchase outcomes
 * to a static PurchaseListener. getInstance builds the client once and starts its connection. When
 * setup reports code 0, owned subscription purchases are queried through PurchasesHandler.
 * Purchase updates either send unacknowledged purchases through handlePurchase to
 * AcknowledgeHandler or report a boolean result to the callback. launchBillingFlow assembles flow
 * parameters for one product, and queryPurchases fetches details for the subscription list into
 * ProductDetailsHandler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient$Builder;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzbw;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Process-wide singleton: once it is set, later getInstance calls reuse it and their context
     * is not used for the client.
     */
    public static BillingManager instance = null;
    /**
     * Receives purchase outcomes. It is replaced whenever getInstance is given a context that
     * implements PurchaseListener, and is left unchanged otherwise.
     */
    public static PurchaseListener callback = null;

    public Context context;
    public BillingClient billingClient;

    /**
     * Only the first call builds the manager, so the stored context and client come from that
     * call. If startConnection throws, the stack trace is printed, billingClient is set to null,
     * and the manager is still cached as the instance.
     */
    public static BillingManager getInstance(Context context) {
        BillingManager manager = instance;
        if (manager == null) {
            manager = new BillingManager();
            manager.context = context;
            BillingClient$Builder builder = new BillingClient$Builder(context);
            // The builder is given a fresh PendingPurchasesParams and this manager before
            // builder.a() produces the client.
            builder.a = new PendingPurchasesParams();
            builder.c = manager;
            BillingClient client = manager.billingClient = builder.a();
            try {
                client.startConnection(manager);
            } catch (Exception e) {
                e.printStackTrace();
                manager.billingClient = null;
            }
            instance = manager;
        }

        // This runs on every call, so the most recent listener context wins. For example, a second
        // activity calling getInstance takes over the callback.
        if (context instanceof PurchaseListener) {
            callback = (PurchaseListener) context;
        }

        return manager;
    }

    /**
     * Product queries for six subscription ids; queryPurchases sends this list.
     */
    public static final ArrayList subscriptionProducts = new ArrayList();
    /**
     * Four one-time products, built with product type inapp.
     */
    public static final ArrayList inAppProducts = new ArrayList();

    static {
        QueryProductDetailsParams.Product.Builder builder = new QueryProductDetailsParams.Product.Builder();
        builder.productId = "weekly";
        builder.productType = "subs";
        subscriptionProducts.add(builder.build());
        builder = new QueryProductDetailsParams.Product.Builder();
        builder.productId = "weekly_new";
        builder.productType = "subs";
        subscriptionProducts.add(builder.build());
        builder = new QueryProductDetailsParams.Product.Builder();
        builder.productId = "monthly_2";
        builder.productType = "subs";
        subscriptionProducts.add(builder.build());
        builder = new QueryProductDetailsParams.Product.Builder();
        builder.productId = "monthly_new";
        builder.productType = "subs";
        subscriptionProducts.add(builder.build());
        builder = new QueryProductDetailsParams.Product.Builder();
        builder.productId = "yearly_2";
        builder.productType = "subs";
        subscriptionProducts.add(builder.build());
        builder = new QueryProductDetailsParams.Product.Builder();
        builder.productId = "yearly_no_trial";
        builder.productType = "subs";
        subscriptionProducts.add(builder.build());
        builder = new QueryProductDetailsParams.Product.Builder();
        builder.productId = "lifetime_2";
        builder.productType = "inapp";
        inAppProducts.add(builder.build());
        builder = new QueryProductDetailsParams.Product.Builder();
        builder.productId = "lifetime_premium_no_discount";
        builder.productType = "inapp";
        inAppProducts.add(builder.build());
        builder = new QueryProductDetailsParams.Product.Builder();
        builder.productId = "lifetime_premium_2026";
        builder.productType = "inapp";
        inAppProducts.add(builder.build());
        builder = new QueryProductDetailsParams.Product.Builder();
        builder.productId = "lifetime_premium_no_discount_2026";
        builder.productType = "inapp";
        inAppProducts.add(builder.build());
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // Code 0 with a non-null list handles each purchase, and code 1 is only logged as a
        // cancel. Code 7 re-queries owned inapp purchases. Any other code, including 0 with a null
        // list, reports false to the callback.
        int responseCode = billingResult.responseCode;
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                JSONObject originalJson = purchase.c;
                // A purchase whose JSON lacks the acknowledged field counts as acknowledged,
                // because the default is true. The callback can therefore fire true once for each
                // acknowledged purchase in the list.
                if (!originalJson.optBoolean("acknowledged", true)) {
                    handlePurchase(purchase);
                } else {
                    callback.onPurchaseResult(true);
                }
            }
        } else if (responseCode == 7) {
            // Re-query the in-app purchases for this response code.
            BillingClient client = billingClient;
            QueryPurchasesParams.Builder queryBuilder = new QueryPurchasesParams.Builder();
            queryBuilder.productType = "inapp";
            client.queryPurchases(
                queryBuilder.build(),
                new OwnedPurchasesHandler(this)
            );
        } else if (responseCode == 1) {
            Log.d("hihi", "onPurchasesUpdated() user canceled");
        } else {
            callback.onPurchaseResult(false);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only code 0 triggers the owned subscription query; other setup results are ignored, and
        // no retry is made here.
        int responseCode = billingResult.responseCode;
        if (responseCode == 0) {
            BillingClient client = billingClient;
            QueryPurchasesParams.Builder queryBuilder = new QueryPurchasesParams.Builder();
            queryBuilder.productType = "subs";
            client.queryPurchases(queryBuilder.build(), new PurchasesHandler(this, 0)
            );
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Reconnecting reuses the same client with this manager as the state listener, so a later
        // successful setup again queries owned subscriptions.
        try {
            this.billingClient.startConnection(this);
        } catch (Exception e) {
            e.printStackTrace();
            billingClient = null;
        }
    }

    public final void handlePurchase(Purchase purchase) {
        JSONObject jsonObject = purchase.c;
        // The token is read from the token field, falling back to purchaseToken when token is
        // absent.
        final String purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"));

        if (purchaseToken != null) {
            AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
            params.purchaseToken = purchaseToken;
            // AcknowledgeHandler is given this manager and the purchase, and receives the
            // acknowledge result.
            AcknowledgeHandler handler = new AcknowledgeHandler(this, purchase);
            billingClient.acknowledgePurchase(params, handler);
        } else {
            AcknowledgeHandler.reportError("Purchase token must be set");
        }
    }

    /**
     * Builds BillingFlowParams for a single product and launches the billing flow on the given
     * activity. Each failed check reports through AcknowledgeHandler.reportError and returns
     * without launching.
     */
    public final void launchBillingFlow(ProductDetails product, Activity activity) {
 
        String offerId = null;
        // Any exception here, such as an empty or null offer list, is printed and leaves offerId
        // null, which sends the product down the default-offer branch.
        try {
            offerId = product.subscriptionOffers.get(0).offerToken;
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();

        // Without a first offer token, the default offer's token is used if there is one;
        // otherwise no offer token is set.
        if (offerId == null) {
            BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
            builder.productDetails = product;
            String oldOfferId = null;
            if (product.getDefaultOffer() != null) {
                oldOfferId = product.getDefaultOffer().offerToken;
                if (oldOfferId != null) {
                    builder.offerToken = oldOfferId;
                }
            }
            if (builder.productDetails == null) {
                AcknowledgeHandler.reportError("ProductDetails is required for constructing ProductDetailsParams.");
                return;
            }
            productDetailsParamsList.add(new BillingFlowParams.ProductDetailsParams(builder));
        } else {
            // The default offer token is set first, but it is then replaced by the first offer's
            // token, which must be non-empty.
            BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
            builder.productDetails = product;
            String oldOfferId = null;
            if (product.getDefaultOffer() != null) {
                oldOfferId = product.getDefaultOffer().offerToken;
                if (oldOfferId != null) {
                    builder.offerToken = oldOfferId;
                }
            }
            String offerToken = offerId;
            if (TextUtils.isEmpty(offerToken)) {
                AcknowledgeHandler.reportError("offerToken can not be empty");
                return;
            }
            builder.offerToken = offerToken;
            if (builder.productDetails == null) {
                AcknowledgeHandler.reportError("ProductDetails is required for constructing ProductDetailsParams.");
                return;
            }
            productDetailsParamsList.add(new BillingFlowParams.ProductDetailsParams(builder));
        }

        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList2 = new ArrayList<>(productDetailsParamsList);
        if (productDetailsParamsList2.isEmpty()) {
            AcknowledgeHandler.reportError("Details of the products must be provided.");
            return;
        }

        int size = productDetailsParamsList2.size();
        for (int i = 0; i < size; i++) {
            Object params = productDetailsParamsList2.get(i);

            if (params == null) {
                AcknowledgeHandler.reportError("ProductDetailsParams cannot be null.");
                return;
            }
        }

        final BillingFlowParams launchBillingFlowParams = new BillingFlowParams();
        // hasPackageName is true only when the first product's JSON has a non-empty packageName.
        // For example, a missing field gives an empty string and so false.
        launchBillingFlowParams.hasPackageName = !productDetailsParamsList2.isEmpty() && !productDetailsParamsList2.get(0).productDetails.json.optString("packageName").isEmpty();

        boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
        boolean noExternalTransactionId = TextUtils.isEmpty(null);

        if (hasOldPurchase && !noExternalTransactionId) {
            AcknowledgeHandler.reportError("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            return;
        }
        // Update params are left at their defaults and extra items are empty; the checked product
        // list is converted by zzbw.u before launching.
        launchBillingFlowParams.updateParams = new BillingFlowParams.SubscriptionUpdateParams();
        launchBillingFlowParams.extraItems = new ArrayList();
        launchBillingFlowParams.productParamsList = zzbw.u(productDetailsParamsList2);
        this.billingClient.launchBillingFlow(activity, launchBillingFlowParams);
    }

    /**
     * Despite its name, this queries product details, not purchases, and only for
     * subscriptionProducts. ProductDetailsHandler gets this manager, a new empty list and the
     * callback.
     */
    public final void queryPurchases(final ProductsCallback function) {
        QueryProductDetailsParams.Builder queryBuilder = new QueryProductDetailsParams.Builder();
        queryBuilder.setProductList(subscriptionProducts);
        final List result = new ArrayList();
        billingClient.queryProductDetails(queryBuilder.build(),
            new ProductDetailsHandler(this, result, function));
    }
}
