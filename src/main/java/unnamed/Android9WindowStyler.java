package unnamed;

import android.view.Window;

/** Edge-to-edge on API 28 (EdgeToEdgeApi28): as on 26, and content may use the display cutout's short edges. */
public class Android9WindowStyler extends WindowBarsStyler {
    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        WindowUtils.applyLayoutParams(window.getAttributes());
    }
}
