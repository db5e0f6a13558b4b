package unnamed;

/** Library internal: parses an info record from bytes. */
public interface t31 {
    tx1 parseInfo(byte[] bytes);
}
