package unnamed;

/** Throws the error a library's checks name. */
public final class ErrorUtils {
    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
