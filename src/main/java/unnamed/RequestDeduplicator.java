package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * Firebase messaging's token request deduplicator: the running request of each key, shared by
 * callers asking for the same key. TaskCallbackDispatcher.then removes a key when its task ends,
 * under the lock on this object, so a later call starts a new request.
 */
public class RequestDeduplicator {
    public final Map<String, Task<?>> pending = new HashMap<>();
}
