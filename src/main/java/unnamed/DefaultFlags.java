/*
 * Holds DEFAULT_FLAGS, fixed at 0 in the static initializer.
 */
package unnamed;

public abstract class DefaultFlags
{
    public static final int DEFAULT_FLAGS;
    
    static {
        DEFAULT_FLAGS = 0;
        // Unused read of Constants.BASE_FLAGS
        final int baseFlags = Constants.BASE_FLAGS;
    }
}
