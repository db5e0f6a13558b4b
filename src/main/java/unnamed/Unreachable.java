package unnamed;

/** Kotlin's failure for a branch that cannot be reached. */
public final class Unreachable {
    public static void fail() {
        throw new IllegalStateException("Unreachable");
    }
}
