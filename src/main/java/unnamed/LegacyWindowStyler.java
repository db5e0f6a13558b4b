/*
 * Lets the window draw under both system bars by turning off decor fitting and setting both
 * translucent-bar flags; setUp ignores the bar colours and light flags.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

/** Edge-to-edge before API 26 (EdgeToEdgeApi21): content behind translucent system bars. */
public class LegacyWindowStyler extends WindowStyler {
    @Override
    public void setUp(
            SystemBarColors statusBarColors,
            SystemBarColors navigationBarColors,
            Window window,
            View view,
            boolean isStatusBarLight,
            boolean isNavigationBarLight) {
        // Without this the decor view insets content away from the bars, so nothing would reach
        // behind them.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
}
