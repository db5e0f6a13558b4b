package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The pager adapter's fragment transaction callbacks. Each callback hands back an event list (of
 * Runnables) that runs once the transaction is done.
 */
public final class FragmentLifecycleNotifier {
    public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();

    public static void dispatchPostEvents(List events) {
        for (Object event : events) {
            ((Runnable) event).run();
        }
    }
}
