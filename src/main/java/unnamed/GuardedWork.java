package unnamed;

import java.io.IOException;

/**
 * A step that may throw, run after a stored value is written (the in-app messaging rate limiter
 * refreshes its cache this way). It shares runIo with IoRunnable.
 */
public interface GuardedWork {
    void runIo() throws IOException;
}
