// Stand-in for Google Analytics for Firebase measurement internals (not served).
package com.google.android.gms.internal.measurement;

import java.util.List;

public abstract class zzai {
    /** The function's name as scripts call it. */
    public final String a;

    public zzai(String name) {
        this.a = name;
    }

    /** Calls the function with its unevaluated arguments in the scope. */
    public abstract zzao g(zzg scope, List arguments);
}
