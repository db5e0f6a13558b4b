package unnamed;

/** Where SchemaRegistry takes a message class's info from (tink's shaded protobuf ManifestSchemaFactory). */
public final class SchemaFactory {
    public final MessageInfoSource messageInfoSource = new MessageInfoSource();

    /** kind is the one factory the registry asks for (1); there is no other. */
    public SchemaFactory(int kind) {
    }
}
