// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import android.widget.FrameLayout;
import java.util.concurrent.atomic.AtomicBoolean;

public class p32 {
    /** The banner's frame. */
    public FrameLayout c;
    /** Set once the banner is destroyed. */
    public final AtomicBoolean d = new AtomicBoolean();
}
