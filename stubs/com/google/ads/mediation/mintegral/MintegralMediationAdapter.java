// Stand-in for the Google Mobile Ads mediation adapter (not served); ads never fill.
package com.google.ads.mediation.mintegral;

import com.mbridge.msdk.MBridgeSDK;

public class MintegralMediationAdapter {
    /** The Mintegral SDK the adapter initialises. */
    public static final MBridgeSDK d = new MBridgeSDK();
}
