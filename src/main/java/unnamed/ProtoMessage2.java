package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ProtoMessage2(GeneratedMessageLite defaultMessage) {
        super(defaultMessage);
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        // Cloning builds a new builder over a copy of the message instead of Object.clone.
        return super.clone();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }
}
