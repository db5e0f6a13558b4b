/*
 * Builds on the shaded protobuf-lite builder, taking the message passed to its constructor as the
 * default instance; clone and getDefaultInstanceForType only call the superclass versions.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    public ProtoBuilder(GeneratedMessageLite builder) {
        super(builder);
    }
}
