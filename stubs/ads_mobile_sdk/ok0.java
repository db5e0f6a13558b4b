// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CoroutineScope;

public class ok0 {
    /** The scope the debug menu's actions run in. */
    public CoroutineScope b;
    /** Set while the debug menu is showing. */
    public final AtomicBoolean k = new AtomicBoolean();
}
