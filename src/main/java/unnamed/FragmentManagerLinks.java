package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * What androidx keeps in package-private fields of a FragmentManager and TypedHolder type 16 reads:
 * its parent fragment and its host's context. Both are read off the fragments the manager holds,
 * so a manager holding no fragment has neither.
 */
public final class FragmentManagerLinks {
    public static Fragment parentOf(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        return fragments.isEmpty() ? null : fragments.get(0).getParentFragment();
    }

    public static Context contextOf(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        return fragments.isEmpty() ? null : fragments.get(0).getContext();
    }
}
