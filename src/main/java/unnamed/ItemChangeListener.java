/*
 * Callback for a changed item, carrying an int action code whose meaning this interface leaves to
 * its callers.
 */
package unnamed;

public interface ItemChangeListener {
    void onChanged(Object item, int action);
}
