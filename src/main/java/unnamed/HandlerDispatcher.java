package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The main-thread executor of the DispatchHolder (kind 21, WorkManager's task executor) in owner:
 * kind 1 posts each task to the main looper. Nothing runs inline, even when execute is called on
 * the main thread.
 */
public final class HandlerDispatcher implements Executor {
    public final int kind;
    public final Object owner;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public HandlerDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
