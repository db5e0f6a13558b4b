/*
 * Sends task state changes to each registered listener and tags every callback with a fixed event
 * type and media period id. Each notify method walks a CopyOnWriteArrayList of holders, so a
 * listener added or removed during a dispatch does not change the snapshot being walked.
 * Util.postOrRun runs the callback inline when already on the holder's handler thread; otherwise
 * it posts it. notifyStarted maps to onResumed, notifyStopped to onPaused and notifyCompleted to
 * onCancelled.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.util.Util;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    public final CopyOnWriteArrayList listeners;
    public final int eventType;
    public final MediaPeriodId source;

    /**
     * The constructor stores the caller's list reference without copying it, so later changes to
     * that list are seen by the next notify call.
     */
    public EventDispatcher(CopyOnWriteArrayList listeners, int eventType, MediaPeriodId source) {
        this.listeners = listeners;
        this.eventType = eventType;
        this.source = source;
    }

    public final void notifyStarted() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder h = (ListenerHolder) it.next();
            TaskStateListener listener = h.listener;
            // postOrRun picks the handler each listener registered with. The notify methods differ
            // only in the listener method they call.
            Util.postOrRun(h.handler, () -> listener.onResumed(eventType, source));
        }
    }

    public final void notifyStopped() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder h = (ListenerHolder) it.next();
            TaskStateListener listener = h.listener;
            Util.postOrRun(h.handler, () -> listener.onPaused(eventType, source));
        }
    }

    public final void notifyIndex(int i) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder h = (ListenerHolder) it.next();
            TaskStateListener listener = h.listener;
            // The lambda captures i, so each listener receives the value passed at call time even
            // if its callback runs later on another thread.
            Util.postOrRun(h.handler, () -> listener.onProgressChanged(eventType, source, i));
        }
    }

    public final void notifyError(Exception e) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder h = (ListenerHolder) it.next();
            TaskStateListener listener = h.listener;
            Util.postOrRun(h.handler, () -> listener.onError(eventType, source, e));
        }
    }

    public final void notifyCompleted() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder h = (ListenerHolder) it.next();
            TaskStateListener listener = h.listener;
            Util.postOrRun(h.handler, () -> listener.onCancelled(eventType, source));
        }
    }
}
