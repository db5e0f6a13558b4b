package unnamed;

public final class ProtoMessage extends zz1 implements be3 {
    public ProtoMessage(com.google.crypto.tink.shaded.protobuf.d defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final Object clone() {
        // clone goes through c_4 rather than the field copy of Object.clone.
        return c_4();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getDefaultInstanceForType() {
        return a;
    }
}
