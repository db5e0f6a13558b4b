/*
 * Passes the window's current attributes object to WindowUtils.applyLayoutParams.
 */
package unnamed;

import android.view.Window;

public class WindowStyler2 extends BaseWindowHelper {

    @Override
    public void applyWindowAttributes(Window window) {
        WindowUtils.applyLayoutParams(window.getAttributes());
    }
}
