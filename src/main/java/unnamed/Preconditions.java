package unnamed;

/**
 * Throw helpers of the collection pieces.
 */
public final class Preconditions {
    /** An index outside the live entries, as androidx.collection reports it. */
    public static void reportOutOfRange(String message) {
        throw new ArrayIndexOutOfBoundsException(message);
    }

    /** A state that must not happen, as the measurement components report it. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
