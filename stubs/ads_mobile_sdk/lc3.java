// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import java.util.HashSet;
import java.util.Set;

public class lc3 {
    /** The pending completions, guarded by f. */
    public final Set e = new HashSet();
    public final Object f = new Object();
}
