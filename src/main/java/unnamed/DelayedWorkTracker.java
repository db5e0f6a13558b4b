package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG;
    public final WorkScheduler scheduler;
    public final RunnableScheduler timer;
    public final HashMap pendingWork;

    public DelayedWorkTracker(final WorkScheduler scheduler, final RunnableScheduler timer) {
        this.scheduler = scheduler;
        this.timer = timer;
        this.pendingWork = new HashMap();
    }

    static {
        TAG = Logger2.tagWithPrefix("DelayedWorkTracker");
    }
}
