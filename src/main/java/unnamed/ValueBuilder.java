package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of CounterEntry. copyOnWrite and instance are protected in protobuf-lite, so others
 * change the counter through these setters.
 */
public final class ValueBuilder extends GeneratedMessageLite.Builder<CounterEntry, ValueBuilder> implements MessageLiteOrBuilder {

    public final void setValue(long value) {
        // Copies first when needed, so messages already built from this builder do not change.
        copyOnWrite();
        instance.setValue(value);
    }

    public final void setStartTimeEpoch(long startTimeEpoch) {
        copyOnWrite();
        instance.setStartTimeEpoch(startTimeEpoch);
    }

    public final void clearValue() {
        copyOnWrite();
        instance.clearValue();
    }

    public ValueBuilder(CounterEntry parent) {
        super(parent);
    }


}
