package unnamed;

/** Library internal: the output stream a codec compresses into. */
public abstract class CodecOutputStream extends java.io.OutputStream {
}
