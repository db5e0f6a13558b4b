package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * viewpager2's FragmentStateAdapter step that puts a page fragment's view into the page's
 * container. A container holds at most one view: an older one is removed first, and a view that is
 * already there stays.
 */
public final class FragmentPageAdapter {
    public static void addViewToContainer(View view, FrameLayout container) {
        if (container.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
        if (view.getParent() == container) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        if (view.getParent() != null) {
            ((ViewGroup)view.getParent()).removeView(view);
        }
        container.addView(view);
    }
}
