// Stand-in for the Liftoff Vungle ads SDK (not served); ads never fill.
package com.vungle.ads.internal;

import com.vungle.ads.BidTokenCallback;

public class w2 {
    public static void a(BidTokenCallback p0, Object p1) {
    }
}
