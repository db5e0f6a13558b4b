package unnamed;

/** An extension schema of tink's shaded protobuf (package-private there): holds the runtime's own. */
public final class ExtensionHandler {
    public final Object schema;

    public ExtensionHandler(Object schema) {
        this.schema = schema;
    }
}
