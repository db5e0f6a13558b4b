package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A fixed pool of threads for the Instagram source runs. */
public final class ExecutorPool {
    public final ExecutorService executor;

    public ExecutorPool(int threads) {
        executor = Executors.newFixedThreadPool(threads);
    }
}
