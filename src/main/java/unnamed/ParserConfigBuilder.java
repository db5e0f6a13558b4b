package unnamed;

/** Options of a lenient JSON parser configuration: lenient syntax, unknown keys skipped. */
public final class ParserConfigBuilder {
    public boolean lenient;
    public boolean ignoreUnknownKeys;
}
