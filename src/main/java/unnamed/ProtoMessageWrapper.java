package unnamed;

/**
 * Passes the default instance to the base and adds no members.
 */
public final class ProtoMessageWrapper extends ProtoBuilderBase implements ProtoMessageAccessor {
  public ProtoMessageWrapper(final com.google.protobuf.e defaultInstance) {
    super(defaultInstance);
  }

}
