/*
 * A composite media source that keeps its child sources in a map keyed by a caller-chosen id and
 * passes its own enable, disable, error check and release on to every child. attachChild registers
 * forwarding listeners on the stored handler and prepares the child with the stored transfer
 * listener and this source's player id, so handler and player id must be in place before any child
 * is attached. Each child's prepared timeline comes back through onChildPrepared, which subclasses
 * implement together with transformChildInfo.
 */
package unnamed;

import android.os.Handler;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import java.io.IOException;
import java.util.HashMap;

public abstract class ChildLifecycleBase extends BaseMediaSource {

  /**
   * One entry per id: attachChild rejects an id already present, and releaseSourceInternal empties
   * the map.
   */
  public final HashMap<Object, ChildEntry> children;
  /**
   * Must be set before attachChild, which registers both the event and the DRM listener on it and
   * fails with a NullPointerException while it is null.
   */
  public Handler handler;
  /**
   * Handed to every child's prepareSource as its transfer listener; may be null.
   */
  public TransferListener mediaClock;

  public ChildLifecycleBase() {
    children = new HashMap<>();
  }

  @Override
  public final void enableInternal() {
    for (ChildEntry child : children.values()) {
      child.source.enable(child.caller);
    }
  }

  @Override
  public final void disableInternal() {
    for (ChildEntry child : children.values()) {
      child.source.disable(child.caller);
    }
  }

  @Override
  public void maybeThrowSourceInfoRefreshError() throws IOException {
    for (ChildEntry child : children.values()) {
      child.source.maybeThrowSourceInfoRefreshError();
    }
  }

  @Override
  public void releaseSourceInternal() {
    // Each child is released with the same caller it was prepared with, and only then are its
    // listeners detached.
    for (final ChildEntry child : children.values()) {
      child.source.releaseSource(child.caller);
      child.source.removeEventListener(child.listener);
      child.source.removeDrmEventListener(child.listener);
    }
    // Emptying the map lets the same ids be attached again after a later prepare.
    children.clear();
  }

  public final void attachChild(Object id, MediaSource child) {
    // A second child under an existing id throws IllegalStateException before anything is
    // registered.
    Assertions.checkState(!children.containsKey(id));
    // The caller lambda captures the id, so a child's timeline reaches onChildPrepared tagged with
    // the id it was attached under.
    MediaSource.MediaSourceCaller eventListener = (source, timeline) -> onChildPrepared(id, source, timeline);
    ChildEventForwarder componentListener = new ChildEventForwarder(this, id);
    children.put(id, new ChildEntry(child, eventListener, componentListener));
    Handler childHandler = this.handler;
    // getClass() serves as a null check here: a null handler or child throws NullPointerException
    // before any listener is added.
    childHandler.getClass();
    child.getClass();
    child.addEventListener(childHandler, componentListener);
    childHandler = this.handler;
    childHandler.getClass();
    child.addDrmEventListener(childHandler, componentListener);
    TransferListener mediaClock = this.mediaClock;
    PlayerId playerId = getPlayerId();
    // Throws if no player id has been assigned to this source yet, so children can only be
    // attached once it has been prepared.
    Assertions.checkNotNull(playerId);
    child.prepareSource(eventListener, mediaClock, playerId);
    // While this source is disabled, the new child (enabled by preparing it) is disabled again.
    if (!isEnabled()) {
      child.disable(eventListener);
    }
  }

  /**
   * Default returns the media time unchanged; subclasses may override to map a child's time per
   * id.
   */
  public long adjustMediaTime(Object id, long mediaTimeMs) {
    return mediaTimeMs;
  }

  /**
   * Default passes the child's window index through unchanged.
   */
  public int adjustWindowIndex(Object id, int windowIndex) {
    return windowIndex;
  }

  public abstract MediaPeriodId transformChildInfo(
      Object id, MediaPeriodId childInfo);

  public abstract void onChildPrepared(
      Object id, MediaSource child, Timeline timeline);
}
