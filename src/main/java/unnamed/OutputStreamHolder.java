package unnamed;

/** Holds the stream that TaskRunner2 type 0 writes a byte array to (an OutputStream, typed loosely). */
public class OutputStreamHolder {
    public Object stream;
}
