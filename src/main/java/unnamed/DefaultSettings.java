package unnamed;

/**
 * Shared instance that adds no overrides to BaseSettings.
 */
public final class DefaultSettings extends BaseSettings {
  public static final DefaultSettings INSTANCE = new DefaultSettings();
}
