package unnamed;

import java.util.Iterator;

/** The error for a lifecycle callback that the page lifecycle enforcer cannot call. */
public final class CallbackErrors {
    public static RuntimeException fromIterator(Iterator iterator) {
        return new UnsupportedOperationException("Unsupported lifecycle callback: " + iterator.next());
    }
}
