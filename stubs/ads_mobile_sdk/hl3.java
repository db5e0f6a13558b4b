// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import java.util.LinkedHashSet;
import java.util.Set;

public class hl3 {
    public final Set a = new LinkedHashSet();
}
