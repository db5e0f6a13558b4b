// Stand-in for Google Play Billing internals (not served).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class zzbw {
    /** An unmodifiable copy of the list. */
    public static List u(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
