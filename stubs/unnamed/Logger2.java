// Stand-in for an ads SDK logger settings record (next-generation ads SDK, not served).
package unnamed;

/** A logger setting, kept as given. */
public class Logger2 {
    public final int level;

    public Logger2(int level) {
        this.level = level;
    }
}
