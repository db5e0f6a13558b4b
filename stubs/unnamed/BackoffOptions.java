// Stand-in for an SDK settings record (not served).
package unnamed;

/** Three feature switches and a retry count, as given. */
public class BackoffOptions {
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final int count;

    public BackoffOptions(boolean first, boolean second, boolean third, int count) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.count = count;
    }
}
