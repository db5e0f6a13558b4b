// Stand-in for the InMobi ads SDK (not served); ads never fill.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import java.util.Map;

public class nf0 {
    public static void a(nf0 p0, Map p1) {
    }

    public static void a(nf0 p0, AdMetaInfo p1) {
    }

    public static void a(nf0 p0, String p1) {
    }

    public static void a(nf0 p0, InMobiAdRequestStatus p1) {
    }

    public static void a(nf0 p0, k6 p1) {
    }

    public static void a(nf0 p0, qe0 p1) {
    }

    public static void a(r3 p0, nf0 p1, InMobiAdRequestStatus p2) {
    }

    public static void a(nf0 p0, l70 p1, Map p2) {
    }
}
