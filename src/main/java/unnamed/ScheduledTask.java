package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * A piece of transport-runtime upload work run inside the event store's transaction (PipelineTask
 * type 1) or on its own (TaskDispatcher type 1). Kind 1, the only kind built, cleans the events
 * past their clean-up age out of the store, a TaskQueue, and gives how many went.
 */
public class ScheduledTask implements SynchronizationGuard.CriticalSection<Object> {
    public final Object target;
    public final int kind;

    public ScheduledTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        return ((TaskQueue) target).cleanUp();
    }
}
