package unnamed;

import android.view.View;
import android.view.Window;

/** Edge-to-edge on API 29 (EdgeToEdgeApi29): as on 28, without the system's contrast scrim behind the bars. */
public class Android10WindowStyler extends Android9WindowStyler {
    @Override
    public void setUp(
            SystemBarColors statusBarColors,
            SystemBarColors navigationBarColors,
            Window window,
            View view,
            boolean isStatusBarLight,
            boolean isNavigationBarLight) {
        super.setUp(statusBarColors, navigationBarColors, window, view, isStatusBarLight, isNavigationBarLight);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
