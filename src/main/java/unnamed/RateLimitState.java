package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The in-app messaging rate limits as stored: one CounterEntry per limiter key. Written as protoc
 * writes protobuf-lite messages (the library is not served); its builder is ProtoMessageWrapper,
 * and MessageSchemas holds its map entry. A built message is immutable: getMutableLimits is for a
 * builder's instance after copyOnWrite.
 */
public final class RateLimitState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RateLimitState DEFAULT_INSTANCE = new RateLimitState();

    static {
        GeneratedMessageLite.registerDefaultInstance(RateLimitState.class, DEFAULT_INSTANCE);
    }

    private MapFieldLite<String, CounterEntry> limits_ = MapFieldLite.emptyMapField();

    public MapFieldLite<String, CounterEntry> getMutableLimits() {
        if (!limits_.isMutable()) {
            limits_ = limits_.mutableCopy();
        }
        return limits_;
    }

    public static RateLimitState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ProtoMessageWrapper newBuilderFrom(RateLimitState prototype) {
        return (ProtoMessageWrapper) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RateLimitState();
            case NEW_BUILDER:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // proto3; field 1 (limits) is a map<string, Counter> (type 50).
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012",
                        new Object[] {"limits_", MessageSchemas.messageSchema});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }
}
