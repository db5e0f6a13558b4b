package unnamed;

/** Notified by TaskDispatcher type 27. */
public interface ViewUpdater {
    void notifyUpdate();
}
