// Stand-in for the Mintegral (mbridge) ads SDK (not served); ads never fill.
package com.mbridge.msdk;

import android.content.Context;
import java.util.Map;
import com.mbridge.msdk.out.SDKInitStatusListener;

public class MBridgeSDK {
    /** The SDK cannot start here: the listener hears that initialisation failed. */
    public void init(Map configuration, Context context, SDKInitStatusListener listener) {
        listener.onInitFail("Mintegral SDK not available");
    }
}
