/*
 * Declares a single callback that shows an ad, given an Android context to show it in.
 */
package unnamed;

import android.content.Context;

public interface AdPresenter {
     void showAd(Context context);
}
