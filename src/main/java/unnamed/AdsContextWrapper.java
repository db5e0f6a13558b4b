/*
 * Subclass of vz0$a that only passes the outer vz0 instance to its super constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdsContextWrapper extends vz0$a {
    public AdsContextWrapper(ads_mobile_sdk.vz0 outer) {
        super(outer);
    }
}
