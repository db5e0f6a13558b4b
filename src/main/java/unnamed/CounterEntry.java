package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The in-app messaging rate limiter's counter message: how often a limit was hit (value) since its
 * window began (startTimeEpoch, in milliseconds). Written as protoc writes protobuf-lite messages
 * (the library is not served); ValueBuilder is its builder. Built messages are immutable: change
 * them only through a builder, which copies first.
 */
public final class CounterEntry extends GeneratedMessageLite<CounterEntry, ValueBuilder> implements MessageLiteOrBuilder {
    public static final CounterEntry DEFAULT_INSTANCE = new CounterEntry();

    static {
        GeneratedMessageLite.registerDefaultInstance(CounterEntry.class, DEFAULT_INSTANCE);
    }

    private long value_;
    private long startTimeEpoch_;

    public long getValue() {
        return value_;
    }

    public void setValue(long value) {
        value_ = value;
    }

    public void clearValue() {
        value_ = 0L;
    }

    public void setStartTimeEpoch(long startTimeEpoch) {
        startTimeEpoch_ = startTimeEpoch;
    }

    public static CounterEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ValueBuilder newBuilderFrom(CounterEntry prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CounterEntry();
            case NEW_BUILDER:
                return new ValueBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // proto3; fields 1 (value) and 2 (start_time_epoch), both int64.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002",
                        new Object[] {"value_", "startTimeEpoch_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }
}
