// Stand-in for the next-generation ads SDK's ad request parameters (not served); ads never fill.
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

/** The parameters of one ad request; only the ad unit id is kept, as no request is ever sent. */
public final class p6 {
    public final String adUnitId;

    public p6(String adUnitId, Set keywords, Object contentUrl, Map customTargeting, Bundle extras, Set neighboringUrls,
            Set categoryExclusions, Map adapterExtras, Object placement) {
        this.adUnitId = adUnitId;
    }
}
