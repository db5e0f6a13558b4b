// Stand-in for Google Play Billing (not served); billing answers unpaid.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public String purchaseToken;
}
