package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * The main-thread executor of the DispatchHolder (kind 21, WorkManager's task executor) in owner:
 * kind 1 posts each task to the main looper. Nothing runs inline, even when execute is called on
 * the main thread.
 */
public final class HandlerDispatcher implements Executor {
    public final int kind;
    public final DispatchHolder owner;

    public HandlerDispatcher(int kind, DispatchHolder owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void execute(Runnable command) {
        // The holder's main-looper Handler, in its second.
        ((Handler) owner.second).post(command);
    }
}
