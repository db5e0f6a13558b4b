package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Passes the default instance to the base and adds no members.
 */
public final class ProtoMessageWrapper extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ProtoMessageWrapper(final GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

}
