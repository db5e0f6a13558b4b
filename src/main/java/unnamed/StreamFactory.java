package unnamed;

/** Library internal: turns bytes into a stream object. */
public interface StreamFactory {
    Object toStream(byte[] bytes);
}
