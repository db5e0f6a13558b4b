package unnamed;

import android.view.WindowManager;

/**
 * Window attribute changes for edge-to-edge drawing: content may extend into the display cutout
 * on the short edges (API 28+ field; the caller runs only there).
 */
public abstract class WindowUtils {
    public static void applyLayoutParams(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
