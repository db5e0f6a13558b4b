package unnamed;

/** A JSON parser configuration fixed from its builder's options. */
public final class ParserConfig {
    public final boolean lenient;
    public final boolean ignoreUnknownKeys;

    public ParserConfig(ParserConfigBuilder builder) {
        this.lenient = builder.lenient;
        this.ignoreUnknownKeys = builder.ignoreUnknownKeys;
    }
}
