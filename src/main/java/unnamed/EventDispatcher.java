package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends one event to every registered listener, each on that listener's own handler.
 */
public final class EventDispatcher {
    public final CopyOnWriteArrayList listeners;
    public final int eventType;
    public final MediaPeriodKey source;

    public EventDispatcher(CopyOnWriteArrayList listeners, int eventType, MediaPeriodKey source) {
        this.listeners = listeners;
        this.eventType = eventType;
        this.source = source;
    }

    public final void notifyStarted() {
        // CopyOnWriteArrayList iterates over a snapshot. Listeners added or removed during
        // dispatch do not affect this loop and cause no ConcurrentModificationException.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder h = (ListenerHolder) it.next();
            TaskStateListener listener = h.listener;
            // postOrRun picks the handler each listener registered with. The notify methods differ
            // only in the runnable type and the integer code passed. Each code stays tied to its
            // method.
            PlatformUtil.postOrRun(h.handler, new ListenerEventRunnable(this, listener, 2));
        }
    }

    public final void notifyStopped() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder h = (ListenerHolder) it.next();
            TaskStateListener listener = h.listener;
            PlatformUtil.postOrRun(h.handler, new ListenerEventRunnable(this, listener, 1));
        }
    }

    public final void notifyIndex(int i) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder h = (ListenerHolder) it.next();
            TaskStateListener listener = h.listener;
            PlatformUtil.postOrRun(h.handler, new ListenerIntRunnable(this, listener, i, 5));
        }
    }

    public final void notifyError(Exception e) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder h = (ListenerHolder) it.next();
            TaskStateListener listener = h.listener;
            // The same exception instance goes to every listener.
            PlatformUtil.postOrRun(h.handler, new ListenerErrorRunnable(this, listener, e, 11));
        }
    }

    public final void notifyCompleted() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder h = (ListenerHolder) it.next();
            TaskStateListener listener = h.listener;
            PlatformUtil.postOrRun(h.handler, new ListenerEventRunnable(this, listener, 0));
        }
    }
}
