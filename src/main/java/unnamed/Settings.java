package unnamed;

/**
 * The settings object that a ClientRegistry hands to each Client it makes; DefaultSettings is the
 * shared instance with nothing overridden.
 */
public class Settings {
}
