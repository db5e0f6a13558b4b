// Stand-in for Firebase In-App Messaging's gRPC threadless executor (not served).
package unnamed;

import java.util.concurrent.Executor;

/** Runs each task at once, so draining has nothing left to do. */
public class ThreadlessQueue implements Executor {
    @Override public void execute(Runnable task) {
        task.run();
    }

    public void waitAndDrain() throws InterruptedException {
    }

    public void shutdown() {
    }
}
