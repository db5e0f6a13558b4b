package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * A WrappedCollection over a random-access list, marked so that callers may index it directly.
 */
public final class RandomAccessWrappedCollection extends WrappedCollection implements RandomAccess {
    public RandomAccessWrappedCollection(MapBasedMultimap owner, Object key, List delegate, WrappedCollection ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
