/*
 * Wraps a static Ha call on owner and event as a Runnable: kind 0 runs Ha.q, and any other kind
 * runs Ha.c.
 */
package unnamed;

import com.ironsource.Ea;
import com.ironsource.Ha;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Ha owner;
    public final Ea event;

    public DispatchRunnable3(Ha owner, Ea event, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    public final void run() {
        switch (kind) {
            case 0: {
                Ha.q(owner, event);
                return;
            }
            default: {
                Ha.c(owner, event);
                return;
            }
        }
    }
}
