package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * View binding's lookup: finds a view by id below root without matching root itself, so a
 * missing id gives null and the caller can name it.
 */
public final class ViewFinder {

    public static View findChildView(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
