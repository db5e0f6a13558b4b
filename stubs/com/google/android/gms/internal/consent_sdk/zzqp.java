// Stand-in for the User Messaging Platform consent SDK internals (not served).
package com.google.android.gms.internal.consent_sdk;

public interface zzqp {
}
