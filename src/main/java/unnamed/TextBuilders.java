package unnamed;

/**
 * String building helpers.
 */
public abstract class TextBuilders {
    /** A builder that already holds first then second. */
    public static StringBuilder startWith(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }
}
