package unnamed;

public final class ValueBuilder extends GeneratedBuilder implements ValueSetter {

    public final void setValue2(long value) {
        // Copies first when needed, so messages already built from this builder do not change.
        copyOnWrite();
        ((ValueMessage) instance).setValue(value);
    }

    public ValueBuilder(com.google.protobuf.e parent) {
        super(parent);
    }


}
