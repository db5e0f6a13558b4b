// Stand-in for Google Play Billing (not served); billing answers unpaid.
package com.android.billingclient.api;

/** Which pending purchases the client accepts; the stand-in never has any. */
public final class PendingPurchasesParams {
}
