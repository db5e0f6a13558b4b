/*
 * Holds a work scheduler, a RunnableScheduler timer and an initially empty pendingWork map, with a
 * log tag built once at class load by Logger.tagWithPrefix.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG;
    public final Scheduler scheduler;
    public final RunnableScheduler timer;
    public final HashMap pendingWork;

    public DelayedWorkTracker(final Scheduler scheduler, final RunnableScheduler timer) {
        this.scheduler = scheduler;
        this.timer = timer;
        this.pendingWork = new HashMap();
    }

    static {
        TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    }
}
