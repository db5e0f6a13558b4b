/*
 * Immutable start and end pair; nothing checks that start precedes end.
 */
package unnamed;

public final class TimeInterval {
    public final long start, end;

    public TimeInterval(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
