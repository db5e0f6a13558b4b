/*
 * Guards one-time setup of a scoped component: initialize runs doInitialize, and checkInitialized
 * fails until setup has been marked done.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzic;

public abstract class InitializableComponent extends ScopedComponent {
    public boolean initialized;
    public InitializableComponent(final zzic zzic) {
        super(zzic);
        ((zzic) this.scope).A++;
    }

    public final void checkInitialized() {
        if (this.initialized) {
            return;
        }
        Preconditions.fail("Not initialized");
    }

    public final void initialize() {
        if (!this.initialized) {
            // Only a false result marks the component initialized and increments the scope's field
            // C; true leaves it unmarked, so initialize may run again.
            if (!this.doInitialize()) {
                ((zzic) this.scope).C.incrementAndGet();
                this.initialized = true;
            }
            return;
        }
        Preconditions.fail("Can't initialize twice");
    }

    public abstract boolean doInitialize();

    public InitializableComponent(final zzic zzic, int variant) {
        super(zzic);
    }
}
