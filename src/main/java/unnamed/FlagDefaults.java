package unnamed;

import android.os.Build;

/**
 * Its only flag value is the constant zero, meaning no flags set.
 */
public abstract class FlagDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Only read; this makes sure Build.VERSION is initialized.
        int i = Build.VERSION.SDK_INT;
    }
}
