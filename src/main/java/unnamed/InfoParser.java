package unnamed;

/** Library internal: parses an info record from bytes. */
public interface InfoParser {
    InfoRecord parseInfo(byte[] bytes);
}
