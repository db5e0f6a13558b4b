package unnamed;

/** Library internal: receives an event for a key and its entry. */
public interface KeyEventListener {
    void onEvent(EventKey key, EventEntry entry);
}
