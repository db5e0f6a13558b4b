package unnamed;

/**
 * Base flag values; DefaultFlags reads BASE_FLAGS.
 */
public final class Constants {
    public static final int BASE_FLAGS = 0;
}
