package unnamed;

import com.google.crypto.tink.shaded.protobuf.MessageLite;

/** The runtime's schema of a message set (tink's shaded protobuf MessageSetSchema, package-private there). */
public final class MessageSetSchema extends Schema {
    public MessageSetSchema(Object unknownFields, ExtensionHandler extensions, MessageLite defaultInstance) {
        super(SchemaUtil.call("MessageSetSchema", null, "newSchema", unknownFields, extensions.schema, defaultInstance));
    }
}
