// Stand-in for the InMobi ads SDK (not served); ads never fill.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
