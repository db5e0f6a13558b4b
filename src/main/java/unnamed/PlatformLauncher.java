/*
 * Maps a platform key to an app package and a web address. It then starts the app's launch intent
 * or, when the package manager has none, a view intent for the address. Any key other than the
 * three named cases falls to the default platform.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens one of the supported platforms from the home shortcuts: its app when installed, else its
 * web site in the browser.
 */
public final class PlatformLauncher {

    public static void launch(Context context, String platform) {
        String packageName;
        String site;
        switch (platform) {
            case "instagram":
                packageName = "com.instagram.android";
                site = "https://www.instagram.com/";
                break;
            case "pinterest":
                packageName = "com.pinterest";
                site = "https://www.pinterest.com/";
                break;
            case "tiktok":
                packageName = "com.zhiliaoapp.musically";
                site = "https://www.tiktok.com/";
                break;
            default:
                packageName = "com.instagram.barcelona";
                site = "https://www.threads.net/";
                break;
        }
        // Null when the package is not installed or has no launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(site));
        }
        // Needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
