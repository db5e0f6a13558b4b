package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public class WindowBarsStyler extends WindowStyler {

    @Override
    public void applyBarStyle(
            SystemBarColors statusBarColors,
            SystemBarColors navigationBarColors,
            Window window,
            View view,
            boolean isStatusBarLight,
            boolean isNavigationBarLight) {
        // Let the window content draw behind the system bars.
        WindowInsetsHelper.setFitsSystemWindows(window, false);

        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        final InsetsViewWrapper viewWrapper = new InsetsViewWrapper(view);
        final int sdk = Build.VERSION.SDK_INT;
        BarAppearanceController controller;
        // The insets controller is chosen by API level: 30 and up, 26 to 29, or older.
        if (sdk >= 30) {
            final InsetsControllerApi30 api30Controller = new InsetsControllerApi30(window.getInsetsController(), viewWrapper);
            controller = api30Controller;
            // The API 30 controller also needs the window.
            api30Controller.window = window;
        } else if (sdk >= 26) {
            controller = new InsetsControllerApi26(window, viewWrapper);
        } else {
            controller = new LegacyInsetsController(window, viewWrapper);
        }
        controller.setStatusBarAppearance(!isStatusBarLight);
        controller.setNavigationBarAppearance(!isNavigationBarLight);
    }
}
