// Stand-in for the next-generation ads SDK's ad value type lookup (not served); ads never fill.
package unnamed;

import ads_mobile_sdk.zc;

/** Maps an ad value type number to its type; no ad value ever arrives here, so every number reads as UNKNOWN. */
public final class bp6 {
    public static zc b(int typeNum) {
        return zc.UNKNOWN;
    }
}
