package unnamed;

/** Notified by TaskDispatcher type 18. */
public interface PendingNotifier {
    void notifyPending();
}
