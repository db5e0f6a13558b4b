// Stand-in for the Mintegral (mbridge) ads SDK (not served); ads never fill.
package com.mbridge.msdk.config.component.load.downloader.core;

import com.mbridge.msdk.config.component.load.downloader.database.b;
import java.util.concurrent.CountDownLatch;

public class g {
    public static void a(g p0, CountDownLatch p1, b p2) {
    }
}
