package unnamed;

/** Library internal: a stream codec (compress and decompress wrappers plus its encoding name), as grpc Codec. */
public interface StreamCodec {
    java.io.InputStream wrapInput(CodecInputStream input) throws java.io.IOException;

    java.io.OutputStream wrapOutput(CodecOutputStream output) throws java.io.IOException;

    String getName();
}
