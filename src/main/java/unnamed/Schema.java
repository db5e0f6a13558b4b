package unnamed;

/**
 * A message schema of tink's shaded protobuf (package-private there): holds the runtime's own,
 * which parses, writes and merges messages of one class.
 */
public class Schema {
    public final Object schema;

    public Schema(Object schema) {
        this.schema = schema;
    }

    /**
     * The runtime's MessageSchema for the message class of info's default instance. extensions is
     * null where the message admits none.
     */
    public static Schema newSchema(MessageDescriptorInfo info, Object instances, Object lists, Object unknownFields, ExtensionHandler extensions, Object maps) {
        return new Schema(SchemaUtil.call("MessageSchema", null, "newSchema", info.defaultInstance.getClass(), info.info, instances, lists, unknownFields, extensions == null ? null : extensions.schema, maps));
    }
}
