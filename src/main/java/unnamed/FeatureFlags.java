package unnamed;

/**
 * Guava's switch for cancellation causes: when the system property
 * guava.concurrent.generate_cancellation_cause is true, each cancellation makes its own result with
 * a cause, and the shared results are not built.
 */
public final class FeatureFlags {
    public static final boolean disableSharedResults =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
}
