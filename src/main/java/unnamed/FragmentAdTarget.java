package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Where a fragment's native ad goes once loaded: kind 3 is HomeFragment, others FeedFragment. */
public final class FragmentAdTarget {
    public final int kind;
    public final Fragment host;
    public final View container;

    public FragmentAdTarget(int kind, Fragment host, View container) {
        this.kind = kind;
        this.host = host;
        this.container = container;
    }
}
