package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Edge-to-edge on API 30 and up (EdgeToEdgeApi30): content may use the display cutout on every edge. */
public class Android11WindowStyler extends Android10WindowStyler {
    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
