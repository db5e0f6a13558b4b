package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

/**
 * androidx.activity's edge-to-edge base (EdgeToEdgeBase): a subclass per API level lets the window draw behind
 * the system bars; the base leaves the window as it is. getDrawable is ContextCompat's, merged here.
 */
public class WindowStyler {
    public void setUp(
            SystemBarColors statusBarColors,
            SystemBarColors navigationBarColors,
            Window window,
            View view,
            boolean isStatusBarLight,
            boolean isNavigationBarLight) {
    }

    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
