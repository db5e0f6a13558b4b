package unnamed;

/** Kotlin's string building for Java callers. */
public final class Texts {
    /** A builder that starts with the two parts. */
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
