// Stand-in for Firebase In-App Messaging's gRPC threadless executor (not served).
package unnamed;

/** Nothing is queued here, so draining returns at once. */
public class ThreadlessQueue {
    public void waitAndDrain() throws InterruptedException {
    }

    public void shutdown() {
    }
}
