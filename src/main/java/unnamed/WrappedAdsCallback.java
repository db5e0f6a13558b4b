/*
 * Final subclass that only forwards the given listener to its superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class WrappedAdsCallback extends vz0$a {
    public WrappedAdsCallback(ads_mobile_sdk.vz0 listener) {
        super(listener);
    }
}
