package unnamed;

import android.app.Activity;

/** A loaded full-screen ad waiting for a screen to show it on. */
public interface PendingAd {
    void show(Activity activity);
}
