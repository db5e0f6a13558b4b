package unnamed;

/** Library internal: makes a reader for an entry. */
public interface zl0 {
    rg3 newReader(dg2 entry);
}
