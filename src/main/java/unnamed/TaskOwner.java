package unnamed;

import android.os.Handler;

/**
 * Work that runs on its own scheduler: TaskDispatcher kind 19 posts an OwnerTask there instead of
 * running it inline, and run is then called on the scheduler's thread.
 */
public abstract class TaskOwner implements Runnable {
    public Handler scheduler;
}
