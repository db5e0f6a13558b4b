package unnamed;

import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.ProtoSyntax;

/**
 * A message's info in tink's shaded protobuf (its RawMessageInfo, package-private there, held as
 * info). In flags, bit 1 marks proto2 and bit 2 a message set.
 */
public final class MessageDescriptorInfo {
    public final Object info;

    public final int flags;

    public final MessageLite defaultInstance;

    public MessageDescriptorInfo(Object info) {
        this.info = info;
        this.flags = (Integer) SchemaUtil.field("RawMessageInfo", info, "flags");
        this.defaultInstance = (MessageLite) SchemaUtil.call("RawMessageInfo", info, "getDefaultInstance");
    }

    public ProtoSyntax getSyntax() {
        return (ProtoSyntax) SchemaUtil.call("RawMessageInfo", info, "getSyntax");
    }
}
