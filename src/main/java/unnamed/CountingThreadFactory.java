package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Wraps a ThreadFactory through the ExecutorWorker base and adds a public counter that starts at
 * zero.
 */
public final class CountingThreadFactory extends ExecutorWorker {
    public long count = 0;

    public CountingThreadFactory(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
