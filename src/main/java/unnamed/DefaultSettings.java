package unnamed;

/**
 * Shared instance that adds no overrides to Settings.
 */
public final class DefaultSettings extends Settings {
  public static final DefaultSettings INSTANCE = new DefaultSettings();
}
