package unnamed;

/** Library internal: the input stream a codec decompresses. */
public abstract class CodecInputStream extends java.io.InputStream {
}
