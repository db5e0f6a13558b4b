// Stand-in for Google Play Billing (not served); billing answers unpaid.
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    public List productParamsList;
    public boolean hasPackageName;
    public Object updateParams;
    public List extraItems;

    /** How a subscription change is billed; the app sets none. */
    public static final class SubscriptionUpdateParams {
    }

    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        public ProductDetailsParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        public static final class Builder {
            public ProductDetails productDetails;
            public String offerToken;
        }
    }
}
