package unnamed;

/**
 * Its only flag value is the constant zero, meaning no flags set.
 */
public abstract class FlagDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Only read; this makes sure PlatformInfo is initialized.
        int i = PlatformInfo.VERSION;
    }
}
