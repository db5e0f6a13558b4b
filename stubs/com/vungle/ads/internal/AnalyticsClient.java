// Stand-in for the Liftoff Vungle ads SDK (not served); ads never fill.
package com.vungle.ads.internal;

import com.vungle.ads.internal.executor.j;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.s;

public class AnalyticsClient {
    public static void a(j p0) {
    }

    public static void b(Sdk.SDKError.Reason p0, String p1, s p2) {
    }
}
