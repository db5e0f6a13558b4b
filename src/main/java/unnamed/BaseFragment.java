package unnamed;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.ui.BaseActivity;

/**
 * Base of the MainActivity tabs: their native ad slot (none for premium users), and running work
 * on the main thread or with the activity only while the fragment still has one.
 */
public class BaseFragment extends Fragment {

    public final void loadAd(FrameLayout container) {
        if (AppPrefs.isPremium(requireContext())) {
            container.removeAllViews();
            return;
        }
        FragmentAdTarget target = new FragmentAdTarget(this instanceof HomeFragment ? 3 : 0, this, container);
        App.adManager.loadNativeAd(new DispatchRunnable(this, getString(R.string.admod_native_home), target, 3));
    }

    /** Shows a loaded native ad in the slot, laid out as the activities lay out theirs. */
    public final void showNativeAd(FrameLayout container, ads_mobile_sdk.l12 ad) {
        ((BaseActivity) requireActivity()).showBigNativeAd(container, ad);
    }

    public final boolean isActivityAlive(FragmentActivity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public final boolean canShowAd(FragmentActivity activity) {
        return isAdded() && isActivityAlive(activity) && !AppPrefs.isPremium(activity);
    }

    public final void runOnUi(Runnable task) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(task);
        }
    }

    public final void executeWithCallback(FragmentCallback callback) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            callback.openHowToUse(activity);
        }
    }
}
