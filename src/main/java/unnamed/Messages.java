package unnamed;

/** Message and size helpers of the library pieces. */
public final class Messages {
    /** For example "Index:5, Size:3". */
    public static String indexMessage(int index, int size, String indexLabel, String sizeLabel) {
        return indexLabel + index + sizeLabel + size;
    }

    /** The grown capacity length * numerator / denominator + extra, at least minimum. */
    public static int growCapacity(int length, int numerator, int denominator, int extra, int minimum) {
        return Math.max(length * numerator / denominator + extra, minimum);
    }

    /** A builder that already holds the given parts one after another, to append more to. */
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** For example "Unable to convert object enum: X" (the prefix, then the value). */
    public static String format(Object value, String prefix) {
        return prefix + value;
    }
}
