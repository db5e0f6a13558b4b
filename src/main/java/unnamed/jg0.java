package unnamed;

/** Library internal: turns bytes into a stream object. */
public interface jg0 {
    Object toStream(byte[] bytes);
}
