package unnamed;

/** Throws the IllegalStateException a state check ends in. */
public final class StateErrors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
