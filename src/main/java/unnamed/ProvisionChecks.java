package unnamed;

/**
 * The dependency-injection runtime's check on what a provider method returns: null is refused.
 */
public abstract class ProvisionChecks {
    public static Object requireProvided(Object provided) {
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
