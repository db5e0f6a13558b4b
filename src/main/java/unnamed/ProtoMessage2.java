package unnamed;

public final class ProtoMessage2 extends MessageBuilder implements MessageAccessor {

    public ProtoMessage2(com.google.crypto.tink.shaded.protobuf.d defaultMessage) {
        super(defaultMessage);
    }

    @Override
    public final Object clone() {
        // Cloning is delegated to cloneBuilder instead of Object.clone.
        return cloneBuilder();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getDefaultInstanceForType() {
        return defaultInstance;
    }
}
