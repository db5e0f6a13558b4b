package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Passes the default instance to the base. It builds RateLimitState, whose limits are put through
 * putLimits (copyOnWrite and instance are protected in protobuf-lite).
 */
public final class ProtoMessageWrapper extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ProtoMessageWrapper(final GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  public final void putLimits(String key, CounterEntry counter) {
    copyOnWrite();
    ((RateLimitState) instance).getMutableLimits().put(key, counter);
  }

}
