package unnamed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * RxJava's cached worker pool of the IO scheduler (package-private there): released workers wait
 * in expiringQueue, each with its expiry time in count, for the next ScheduledWorker to take them.
 * allWorkers holds every worker made, so disposing it shuts them all down.
 */
public final class WorkerPool {
    /** Handed out once the pool is disposed; it is shut down and runs nothing. */
    public static final CountingThreadFactory SHUTDOWN_WORKER;
    /** rx3.io-scheduled-release: a disposed ScheduledWorker releases its worker as a task on it. */
    public static final boolean releaseOnWorker = Boolean.getBoolean("rx3.io-scheduled-release");

    public final long keepAliveNanos;
    public final ConcurrentLinkedQueue expiringQueue = new ConcurrentLinkedQueue<>();
    public final CompositeDisposable allWorkers = new CompositeDisposable();
    public final ThreadFactory threadFactory;

    static {
        SHUTDOWN_WORKER = new CountingThreadFactory(runnable -> new Thread(runnable, "RxCachedThreadSchedulerShutdown"));
        SHUTDOWN_WORKER.dispose();
    }

    public WorkerPool(long keepAliveTime, TimeUnit unit, ThreadFactory threadFactory) {
        this.keepAliveNanos = unit.toNanos(keepAliveTime);
        this.threadFactory = threadFactory;
    }
}
