package unnamed;

/** Check helpers of the library pieces; each throws when its condition fails. */
public final class Checks {
    /** Throws IllegalStateException with the message when the state is false. */
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
