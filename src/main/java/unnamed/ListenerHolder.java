package unnamed;

import android.os.Handler;

/**
 * One task-state listener with the handler its events are delivered on, as EventDispatcher keeps
 * them in its list.
 */
public final class ListenerHolder {
    public Handler handler;
    public TaskStateListener listener;
}
