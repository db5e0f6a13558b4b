package unnamed;

/**
 * Runs the next source for a page when the signed-in stories route gives up. It is handed on as
 * the "nothing found" action, so every ending of that route, timeout included, runs fallback.
 */
public final class TimeoutGuard implements Runnable {
    public final String pageUrl;
    public final int timeoutSeconds;
    public final Runnable fallback;

    public TimeoutGuard(String pageUrl, int timeoutSeconds, Runnable fallback) {
        this.pageUrl = pageUrl;
        this.timeoutSeconds = timeoutSeconds;
        this.fallback = fallback;
    }

    @Override
    public void run() {
        fallback.run();
    }
}
