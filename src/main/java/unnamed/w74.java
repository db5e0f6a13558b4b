package unnamed;

/** Library internal: the input stream a codec decompresses. */
public abstract class w74 extends java.io.InputStream {
}
