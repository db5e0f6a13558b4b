package unnamed;

/** Library internal: a reader made for an entry. */
public interface EntryReader {
}
