/*
 * Supplies one untyped value each time get is called.
 */
package unnamed;

public interface ValueProvider {
    Object get();
}
