package unnamed;

public final class ProtoBuilder extends GeneratedMessage implements MessageOrBuilder {

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getDefaultInstanceForType() {
        // Returns the shared default instance, not a copy.
        return defaultInstance;
    }

    public ProtoBuilder(com.google.crypto.tink.shaded.protobuf.d builder) {
        super(builder);
    }
}
