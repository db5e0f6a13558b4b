package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Edge-to-edge on API 26 to 27 (androidx.activity's EdgeToEdgeApi26); the later levels build on it. */
public class WindowBarsStyler extends WindowStyler {

    @Override
    public void setUp(
            SystemBarColors statusBarColors,
            SystemBarColors navigationBarColors,
            Window window,
            View view,
            boolean isStatusBarLight,
            boolean isNavigationBarLight) {
        // Let the window content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false);

        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        final View viewWrapper = view;
        final int sdk = Build.VERSION.SDK_INT;
        // WindowInsetsControllerCompat chooses its insets controller by API level (sdk): 30 and up, 26 to 29, or older.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, viewWrapper);
        controller.setAppearanceLightStatusBars(!isStatusBarLight);
        controller.setAppearanceLightNavigationBars(!isNavigationBarLight);
    }
}
