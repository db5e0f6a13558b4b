package unnamed;

/**
 * Gives a message class's info from its generated default instance (tink's shaded protobuf
 * GeneratedMessageInfoFactory, package-private there). A class that is no GeneratedMessageLite
 * throws IllegalArgumentException.
 */
public final class MessageInfoSource {
    public final MessageDescriptorInfo messageInfoFor(Class messageType) {
        Object factory = SchemaUtil.call("GeneratedMessageInfoFactory", null, "getInstance");
        return new MessageDescriptorInfo(SchemaUtil.call("GeneratedMessageInfoFactory", factory, "messageInfoFor", messageType));
    }
}
