/*
 * Delivers one media-source load event to a listener when run. Kind 0 calls onLoadStarted, kind 1
 * onLoadCanceled, and any other value onLoadCompleted, each with the dispatcher's window index and
 * media period id plus the stored load info and media data.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class HandlerRunnable implements Runnable {
  public final int kind;
  public final MediaSourceDispatcher dispatcher;
  public final MediaSourceEventListener listener;
  public final LoadEventInfo loadEventInfo;
  public final MediaLoadData mediaLoadData;

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        // onLoadStarted takes one extra trailing int, passed here as 0.
        this.listener.onLoadStarted(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId, this.loadEventInfo, this.mediaLoadData, 0);
        break;
      case 1:
        this.listener.onLoadCanceled(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId, this.loadEventInfo, this.mediaLoadData);
        break;
      default:
        this.listener.onLoadCompleted(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId, this.loadEventInfo, this.mediaLoadData);
        break;
    }

  }

  /**
   * kind comes last, after the four event arguments.
   */
  public HandlerRunnable(MediaSourceDispatcher dispatcher, MediaSourceEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int kind) {
    this.kind = kind;
    this.dispatcher = dispatcher;
    this.listener = listener;
    this.loadEventInfo = loadEventInfo;
    this.mediaLoadData = mediaLoadData;
  }
}
