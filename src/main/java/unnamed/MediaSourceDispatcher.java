/*
 * Sends media source events to each registered listener. For every HandlerHolder, Util.postOrRun
 * runs the callback at once when already on that holder's handler thread and posts it otherwise.
 * Each runnable gets this dispatcher or, for load errors, its window index and media period id
 * directly. Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
 * during a dispatch don't change that pass.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaSourceDispatcher {
    /**
     * Expected to hold HandlerHolder elements, each pairing a handler with a listener; every loop
     * casts to that type.
     */
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final MediaSource.MediaPeriodId mediaPeriodId;

    public MediaSourceDispatcher(CopyOnWriteArrayList listeners, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void dispatchMediaEvent(MediaLoadData mediaLoadData) {
        for (HandlerHolder handlerHolder : (CopyOnWriteArrayList<HandlerHolder>) listeners) {
            MediaSourceEventListener eventListener = handlerHolder.callback;
            // Each listener gets its own runnable. The event is handed to Util.postOrRun rather
            // than invoked inline.
            Util.postOrRun(handlerHolder.handler, new DispatchRunnable(this, eventListener, mediaLoadData, 23));
        }
    }

    public void dispatchLoadCanceled(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        for (HandlerHolder handlerHolder : (CopyOnWriteArrayList<HandlerHolder>) listeners) {
            MediaSourceEventListener eventListener = handlerHolder.callback;
            // Load start, cancel and completion share HandlerRunnable and differ only in the code
            // passed: 0, 1 and 2.
            Util.postOrRun(handlerHolder.handler, new HandlerRunnable(this, eventListener, loadEventInfo, mediaLoadData, 1));
        }
    }

    public void dispatchLoadCompleted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        for (HandlerHolder handlerHolder : (CopyOnWriteArrayList<HandlerHolder>) listeners) {
            MediaSourceEventListener eventListener = handlerHolder.callback;
            Util.postOrRun(handlerHolder.handler, new HandlerRunnable(this, eventListener, loadEventInfo, mediaLoadData, 2));
        }
    }

    public void dispatchLoadError(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean wasCanceled) {
        for (HandlerHolder handlerHolder : (CopyOnWriteArrayList<HandlerHolder>) listeners) {
            MediaSourceEventListener eventListener = handlerHolder.callback;
            // Load errors use a lambda because they also carry the IOException and the wasCanceled
            // flag.
            Util.postOrRun(handlerHolder.handler, () -> eventListener.onLoadError(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, iOException, wasCanceled));
        }
    }

    public void dispatchLoadStarted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        for (HandlerHolder handlerHolder : (CopyOnWriteArrayList<HandlerHolder>) listeners) {
            MediaSourceEventListener eventListener = handlerHolder.callback;
            Util.postOrRun(handlerHolder.handler, new HandlerRunnable(this, eventListener, loadEventInfo, mediaLoadData, 0));
        }
    }
}
