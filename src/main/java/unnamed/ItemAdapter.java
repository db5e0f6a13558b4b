package unnamed;

import android.database.DataSetObservable;
import android.util.SparseArray;

/** A list's item contents cached by position; its observers hear when the list is to be redrawn. */
public class ItemAdapter extends DataSetObservable {
    public final Cache cache = new Cache();

    /** The cached contents. */
    public static final class Cache {
        public final SparseArray<ItemContent> items = new SparseArray<>();
    }
}
