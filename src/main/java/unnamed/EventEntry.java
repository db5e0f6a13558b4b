package unnamed;

/** Library internal: an entry handed to events and readers. */
public interface EventEntry {
}
