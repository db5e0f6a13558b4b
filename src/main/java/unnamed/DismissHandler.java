/*
 * One dialog dismiss listener whose type code picks the action on target: two screens re-show a
 * container or adPlaceholder view for non-premium users, one clears a StateHolder flag, and any
 * other code hands off to a Vungle presenter.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.ui.detail.DetailThreadsActivity;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DismissHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // target must match the type: 0 a DetailThreadsActivity, 1 a HomeFragment, 2 a
        // StateHolder, any other value the presenter class w; a mismatch fails the cast.
        switch (type) {
            case 0: {
                DetailThreadsActivity activity = (DetailThreadsActivity) target;
                // Any exception from the premium check or the binding is swallowed, so this
                // dismissal never throws.
                try {
                    if (!AppPrefs.isPremium(activity.getApplicationContext())
                            && activity.binding.container.getVisibility() == View.GONE) {
                        activity.binding.container.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ignored) {}
                break;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) target;
                // Skips the update when the fragment's binding is null.
                if (fragment.binding != null && !AppPrefs.isPremium(App.appContext)) {
                    fragment.binding.adPlaceholder.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2: {
                ((StateHolder) target).isActive = false;
                break;
            }
            default: {
                com.vungle.ads.internal.presenter.w.a((com.vungle.ads.internal.presenter.w) target, dialogInterface);
                break;
            }
        }
    }
}
