/*
 * Looks up components by service class, with a presence check and a retrieval.
 */
package unnamed;

import com.google.firebase.components.Component;

public interface ComponentRegistry {
  boolean hasComponent(Class<?> serviceClass);
  Component getComponent(Class<?> serviceClass);
}
