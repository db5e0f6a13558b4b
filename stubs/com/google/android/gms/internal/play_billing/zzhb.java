// Stand-in for Google Play Billing internals (not served).
package com.google.android.gms.internal.play_billing;

public class zzhb {
}
