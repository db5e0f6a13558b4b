package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs queued tasks one at a time on executor (cronet's serial executor): execute queues the
 * task and submits drainTask, which takes tasks until the queue is empty.
 * running is read and written under the queue's lock.
 */
public class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public boolean running;
    public final Executor executor;
    /** The drain loop (a TaskDispatcher of type 7 on this executor). */
    public Runnable drainTask;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.addLast(task);
        }
        executor.execute(drainTask);
    }
}
