package unnamed;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The fragment pager adapter's state that the page lifecycle enforcer (DownloadResponseHandler kind
 * 2) reads: the added fragments by item id, their manager and the lifecycle callbacks.
 */
public abstract class PagerFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LongSparseArray fragments = new LongSparseArray();
    public final FragmentLifecycleNotifier eventDispatcher = new FragmentLifecycleNotifier();
    public FragmentManager fragmentManager;
}
