// Stand-in for an internal of Google Analytics for Firebase measurement (not served).
package unnamed;

import com.google.android.gms.measurement.internal.zzic;

/** A measurement component bound to its scope. */
public abstract class ScopedComponent {
    public final Object scope;

    public ScopedComponent(zzic scope) {
        this.scope = scope;
    }
}
