package unnamed;

/** Library internal: a stream codec (compress and decompress wrappers plus its encoding name), as grpc Codec. */
public interface dc0 {
    java.io.InputStream wrapInput(w74 input) throws java.io.IOException;

    java.io.OutputStream wrapOutput(td3 output) throws java.io.IOException;

    String getName();
}
