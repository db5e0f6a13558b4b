package unnamed;

import android.view.Window;

/**
 * Window styling step of the edge-to-edge setup. The base leaves the window as it is; a subclass
 * per API level (WindowStyler2) changes its attributes.
 */
public class BaseWindowHelper {
    public void applyWindowAttributes(Window window) {
    }
}
