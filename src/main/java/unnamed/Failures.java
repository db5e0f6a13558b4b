package unnamed;

/**
 * Throws for a refused argument; callers write `throw null` after it only to end the branch.
 */
public abstract class Failures {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
