package unnamed;

/** Library internal: writes a tagged value through a writer and reports a size. */
public interface qr4 {
    int writeTo(g2 writer, int tag, Object value, int length) throws java.io.IOException;
}
