package unnamed;

/** Library internal: makes a reader for an entry. */
public interface EntryReaderFactory {
    EntryReader newReader(EventEntry entry);
}
