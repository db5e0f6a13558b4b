/*
 * Wraps platform calls for window insets, system bar appearance, SDK extension versions, window
 * contexts and process exit history in static helpers. Each helper fixes the constant arguments,
 * so callers pass only the object to act on.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SdkCompat {
    public static void resetSystemBarsAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }

    public static int getSExtensionVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static Insets getNavigationBarInsets(WindowInsets insets) {
        return insets.getInsets(2);
    }

    public static int getUExtensionVersion() {
        return SdkExtensions.getExtensionVersion(34);
    }

    public static Context createMediaWindowContext(Context context) {
        return context.createWindowContext(1001, null);
    }

    public static Insets getSystemGestureInsets(WindowInsets insets) {
        return insets.getInsets(16);
    }

    public static List getRecentExitReasons(ActivityManager manager, String packageName) {
        // Process id 0 selects every process of the package, and at most ten exit records come
        // back.
        return manager.getHistoricalProcessExitReasons(packageName, 0, 10);
    }

    public static List getExitReasons(ActivityManager manager, String packageName, int maxCount) {
        // The same query with a caller-chosen limit. The platform treats a limit of 0 as no limit.
        return manager.getHistoricalProcessExitReasons(packageName, 0, maxCount);
    }

    public static void setLightNavigationBars(WindowInsetsController controller) {
        // Appearance and mask are both 16, so only that bit is set and the other appearance bits
        // keep their state.
        controller.setSystemBarsAppearance(16, 16);
    }

    public static int getTExtensionVersion() {
        return SdkExtensions.getExtensionVersion(33);
    }

    // Status bars, navigation bars, caption bar and display cutout.
    public static Insets getSystemBarsAndCutoutInsets(WindowInsets insets) {
        return insets.getInsets(135);
    }

    public static List getLastExitReason(ActivityManager manager, String packageName) {
        // A limit of 1 returns at most one exit record.
        return manager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        // Mask 16 with value 0 clears only that bit, undoing setLightNavigationBars.
        controller.setSystemBarsAppearance(0, 16);
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static Insets getDisplayCutoutInsets(WindowInsets insets) {
        return insets.getInsets(128);
    }
}
