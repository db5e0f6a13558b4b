// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import android.view.InputEvent;
import java.util.HashMap;

public class mf3 {
    /** The signal sources collected for each request. */
    public final hl3 g = new hl3();

    /** Takes a touch event for click signals; the stand-in keeps none. */
    public void b(InputEvent event) {
    }

    /** Adds the SDK's own request parameters; the stand-in has none. */
    public void a(HashMap params) {
    }
}
