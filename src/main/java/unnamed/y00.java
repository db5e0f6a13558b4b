package unnamed;

/** Library internal: receives an event for a key and its entry. */
public interface y00 {
    void onEvent(nq2 key, dg2 entry);
}
