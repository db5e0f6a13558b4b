// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

import java.util.Map;

/** A map of entries with the scope their updates run in and the listener they are told to. */
public class ScopedMapHolder {
    public final Object scope;
    public final Object entries;
    public final ads_mobile_sdk.ub3 listener;

    public ScopedMapHolder(Object scope, Map entries, ads_mobile_sdk.ub3 listener) {
        this.scope = scope;
        this.entries = entries;
        this.listener = listener;
    }
}
