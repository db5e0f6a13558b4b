// Stand-in for Google Play Billing (not served); billing answers unpaid.
package com.android.billingclient.api;

import android.content.Context;

public final class BillingClient$Builder {
    public final Context b;
    /** Pending purchases options. */
    public Object a;
    /** The purchases listener. */
    public PurchasesUpdatedListener c;

    public BillingClient$Builder(Context context) {
        this.b = context;
    }

    /** Builds the client. */
    public BillingClient a() {
        if (c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        return new BillingClient(b, c);
    }
}
