// Stand-in for Google Play Billing (not served); billing answers unpaid.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    public final List<Product> productList;

    public QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    public static final class Builder {
        public List<Product> productList = new ArrayList<>();

        public Builder setProductList(List<Product> products) {
            productList = new ArrayList<>(products);
            return this;
        }

        /**
         * Accepts an empty list; Play Billing throws on one.
         */
        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(productList);
        }
    }

    public static final class Product {
        public final String productId;
        public final String productType;

        public Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static final class Builder {
            public String productId;
            public String productType;

            /**
             * Accepts null id or type; Play Billing throws.
             */
            public Product build() {
                return new Product(productId, productType);
            }
        }
    }
}
