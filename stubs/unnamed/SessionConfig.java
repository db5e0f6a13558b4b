// Stand-in for an ads SDK session config (next-generation ads SDK, not served).
package unnamed;

/** A session config: expiry time in ms, logger, backoff options and three tuning numbers, as given. */
public class SessionConfig {
    public final long expiresAtMillis;
    public final Logger2 logger;
    public final BackoffOptions options;
    public final double first;
    public final double second;
    public final int third;

    public SessionConfig(long expiresAtMillis, Logger2 logger, BackoffOptions options, double first, double second, int third) {
        this.expiresAtMillis = expiresAtMillis;
        this.logger = logger;
        this.options = options;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
