// Stand-in for Google Play Billing (not served); billing answers unpaid.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    public final String productType;

    public QueryPurchasesParams(Builder builder) {
        this.productType = builder.productType;
    }

    public static final class Builder {
        public String productType;

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(this);
        }
    }
}
