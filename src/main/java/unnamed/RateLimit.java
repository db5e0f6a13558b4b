package unnamed;

/**
 * An in-app messaging rate limit (firebase-inappmessaging, not served). The foreground counter
 * bump (TaskCallbackDispatcher kind 10) only checks that one is given.
 */
public final class RateLimit {
}
