package unnamed;

/**
 * Lookup of registered components, keyed by service class.
 */
public interface ComponentRegistry {
  boolean hasComponent(Class<?> serviceClass);
  RegisteredComponent getComponent(Class<?> serviceClass);
}
