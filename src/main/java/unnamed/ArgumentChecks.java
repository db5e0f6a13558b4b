package unnamed;

/** Argument failures of the protobuf pieces. */
public final class ArgumentChecks {
    public static void fail() {
        throw new IllegalArgumentException();
    }
}
