package unnamed;

import android.os.Handler;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps one ChildEntry per id and passes start, stop, release and detach on to every child in the
 * map.
 */
public abstract class ChildLifecycleBase extends SourceBase {

  public final HashMap<Object, ChildEntry> children;
  public Handler handler;
  public MediaClock mediaClock;

  public ChildLifecycleBase() {
    children = new HashMap<>();
  }

  @Override
  public final void onStart() {
    for (ChildEntry child : children.values()) {
      child.source.start(child.caller);
    }
  }

  @Override
  public final void onStop() {
    for (ChildEntry child : children.values()) {
      child.source.stop(child.caller);
    }
  }

  @Override
  public void release() {
    for (ChildEntry child : children.values()) {
      child.source.release();
    }
  }

  @Override
  public void releaseChildren() {
    // The map is cleared only after the loop, so every child is detached and loses both listeners
    // first.
    for (final ChildEntry child : children.values()) {
      child.source.detach(child.caller);
      child.source.removeEventListener(child.listener);
      child.source.removeSecondaryListener(child.listener);
    }
    children.clear();
  }

  public final void attachChild(Object id, SourceBase child) {
    // Each id may be attached once; a duplicate id fails here, before anything is added to the
    // map.
    Checks.checkState(!children.containsKey(id));
    ChildSourceCaller eventListener = new ChildSourceCaller(this, id);
    ChildEventForwarder componentListener = new ChildEventForwarder(this, id);
    children.put(id, new ChildEntry(child, eventListener, componentListener));
    Handler childHandler = this.handler;
    // These getClass calls throw NullPointerException for a null handler or child before any
    // listener is added.
    childHandler.getClass();
    child.getClass();
    CopyOnWriteArrayList eventListeners = (CopyOnWriteArrayList) child.eventDispatcher.listeners;
    EventListenerEntry eventEntry = new EventListenerEntry();
    eventEntry.handler = childHandler;
    eventEntry.listener = componentListener;
    // One forwarder is registered on both dispatchers, with delivery on this source's handler.
    eventListeners.add(eventEntry);
    childHandler = this.handler;
    childHandler.getClass();
    CopyOnWriteArrayList secondaryListeners = child.secondaryDispatcher.listeners;
    SecondaryListenerEntry secondaryEntry = new SecondaryListenerEntry();
    secondaryEntry.handler = childHandler;
    secondaryEntry.listener = componentListener;
    secondaryListeners.add(secondaryEntry);
    MediaClock mediaClock = this.mediaClock;
    PlayerToken playerId = this.playerId;
    // playerId must be set before any child is attached.
    Checks.checkNotNull(playerId);
    child.prepare(eventListener, mediaClock, playerId);
    // Without any registered callers the new child is started right away.
    if (callers.isEmpty()) {
      child.start(eventListener);
    }
  }

  /**
   * Identity by default; subclasses may override to map a child's time.
   */
  public long adjustMediaTime(Object id, long mediaTimeMs) {
    return mediaTimeMs;
  }

  /**
   * Identity by default; subclasses may override to map a child's window index.
   */
  public int adjustWindowIndex(Object id, int windowIndex) {
    return windowIndex;
  }

  public abstract ChildInfo transformChildInfo(
      Object id, ChildInfo childInfo);

  public abstract void onChildPrepared(
      Object id, SourceBase child, SourceTimeline timeline);
}
