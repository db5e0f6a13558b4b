package unnamed;

import androidx.fragment.app.FragmentActivity;

/** Work a fragment hands on to be run with its activity (the how-to screen from home). */
public interface FragmentCallback {
    void openHowToUse(FragmentActivity activity);
}
