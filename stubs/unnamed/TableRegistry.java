// Stand-in for an internal of the Pangle (bytedance) ads SDK event log (not served).
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The event log's tables by name. */
public class TableRegistry {
    public final ConcurrentHashMap tables = new ConcurrentHashMap();
}
