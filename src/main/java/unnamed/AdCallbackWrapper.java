/*
 * Subclass of vz0$a that adds nothing of its own and hands its owner to the superclass
 * constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdCallbackWrapper extends vz0$a {
    public AdCallbackWrapper(final ads_mobile_sdk.vz0 owner) {
        super(owner);
    }
}
