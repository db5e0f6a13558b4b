// Stand-in for Google Play Billing (not served); billing answers unpaid.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    public final String productId;
    public final String productType;
    public final JSONObject json;
    /** The subscription's offers (empty for a one-time product). */
    public final List<SubscriptionOfferDetails> subscriptionOffers = new ArrayList<>();
    /** The one-time offer (null for a subscription). */
    public OneTimePurchaseOfferDetails oneTimePurchaseOffer;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        JSONObject object = new JSONObject();
        try {
            object.put("productId", productId).put("type", productType);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.json = object;
    }

    /**
     * The store listing of a product: a subscription bills weekly, monthly or yearly as its id says
     * (monthly otherwise), at a fixed test price per period; a one-time product has one price, twice
     * as high for the products whose id says they carry no discount.
     */
    public static ProductDetails listed(String productId, String productType) {
        ProductDetails details = new ProductDetails(productId, productType);
        if ("inapp".equals(productType)) {
            details.oneTimePurchaseOffer = new OneTimePurchaseOfferDetails(productId.contains("no_discount") ? 59_980_000L : 29_990_000L, "USD");
            return details;
        }
        String period = productId.contains("week") ? "P1W" : productId.contains("year") ? "P1Y" : "P1M";
        long micros = period.equals("P1W") ? 1_990_000L : period.equals("P1Y") ? 19_990_000L : 4_990_000L;
        SubscriptionOfferDetails offer = new SubscriptionOfferDetails(productId + ":base");
        offer.pricingPhases.pricingPhaseList.add(new PricingPhase(period, micros, "USD"));
        details.subscriptionOffers.add(offer);
        return details;
    }

    /** The first offer, or null. */
    public SubscriptionOfferDetails getDefaultOffer() {
        return subscriptionOffers.isEmpty() ? null : subscriptionOffers.get(0);
    }

    public OneTimePurchaseOfferDetails oneTimeOffer() {
        return oneTimePurchaseOffer;
    }

    static String format(long micros, String currencyCode) {
        return String.format(Locale.US, "%s%.2f", "USD".equals(currencyCode) ? "$" : currencyCode + " ",
                micros / 1_000_000.0);
    }

    public static final class SubscriptionOfferDetails {
        public final String offerToken;
        public final PricingPhases pricingPhases = new PricingPhases();

        public SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }
    }

    public static final class PricingPhases {
        public final ArrayList<PricingPhase> pricingPhaseList = new ArrayList<>();
    }

    public static final class PricingPhase {
        /** ISO 8601 period, such as P1W, P1M or P1Y. */
        public final String billingPeriod;
        public final long priceAmountMicros;
        public final String priceCurrencyCode;
        public final String formattedPrice;

        public PricingPhase(String billingPeriod, long priceAmountMicros, String priceCurrencyCode) {
            this.billingPeriod = billingPeriod;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.formattedPrice = format(priceAmountMicros, priceCurrencyCode);
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        public final long priceAmountMicros;
        public final String priceCurrencyCode;
        public final String formattedPrice;

        public OneTimePurchaseOfferDetails(long priceAmountMicros, String priceCurrencyCode) {
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.formattedPrice = format(priceAmountMicros, priceCurrencyCode);
        }
    }
}
