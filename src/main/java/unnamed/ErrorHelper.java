package unnamed;

/** Throws the schema runtime's errors: a class that is no message, a runtime that is missing a part. */
public final class ErrorHelper {
    public static void throwInvalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwInvalidState(String message) {
        throw new IllegalStateException(message);
    }
}
