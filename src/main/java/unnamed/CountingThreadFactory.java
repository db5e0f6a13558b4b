package unnamed;

import io.reactivex.rxjava3.internal.schedulers.NewThreadWorker;

import java.util.concurrent.ThreadFactory;

/**
 * Wraps a ThreadFactory through the NewThreadWorker base and adds a public counter that starts at
 * zero.
 */
public final class CountingThreadFactory extends NewThreadWorker {
    public long count = 0;

    public CountingThreadFactory(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
