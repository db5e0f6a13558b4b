package unnamed;

/** Null-safe checks that a string holds text. */
public final class StringChecks {
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** isNotEmpty under its other name. */
    public static boolean hasValue(String text) {
        return isNotEmpty(text);
    }
}
