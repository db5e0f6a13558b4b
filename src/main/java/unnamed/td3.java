package unnamed;

/** Library internal: the output stream a codec compresses into. */
public abstract class td3 extends java.io.OutputStream {
}
