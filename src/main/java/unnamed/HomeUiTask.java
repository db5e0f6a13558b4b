package unnamed;

import android.view.View;

/**
 * Home screen updates posted to the main thread. Kind 0 is a failed download: the progress dialog
 * and its timeout go, the error card shows instead of a result, and the home ad comes back.
 */
public final class HomeUiTask implements Runnable {
    public final HomeFragment fragment;
    public final int kind;

    public HomeUiTask(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.timeoutTimer != null) {
            fragment.timeoutTimer.cancel();
            fragment.timeoutTimer = null;
        }
        fragment.dismissDialog();
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.resultWrapper.setVisibility(View.GONE);
        fragment.binding.errorWrapper.setVisibility(View.VISIBLE);
        fragment.showErrorView();
    }
}
