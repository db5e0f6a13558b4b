/*
 * Caches one Schema per message class in a shared singleton and builds each on first request. A
 * class is accepted if it extends GeneratedMessageLite or, when SchemaUtil names one, the
 * generated message class. Building then reads its MessageDescriptorInfo and picks either a
 * message-set schema or a general one, each with lite or full handlers.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry to store all schema objects.
 */
public final class SchemaRegistry {

  public static final SchemaRegistry INSTANCE = new SchemaRegistry();

  public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();

  public final SchemaFactory schemaFactory = new SchemaFactory(1);

  /** Returns the schema for the given message type, creating and caching it on first use. */
  public final Schema getSchema(Class messageType) {
    // A null class fails at once, with messageType named in the exception.
    java.util.Objects.requireNonNull(messageType, "messageType");
    Schema schema = (Schema) schemaCache.get(messageType);
    if (schema == null) {
      boolean isLite = com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType);
      if (!isLite) {
        Class generatedMessageClass = SchemaUtil.GENERATED_MESSAGE_CLASS;
        // When GENERATED_MESSAGE_CLASS is null this check is skipped, so a non-lite class is
        // accepted without it.
        if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
          ErrorHelper.throwInvalidArgument(
              "Message classes must extend GeneratedMessage or GeneratedMessageLite");
          return null;
        }
      }
      MessageDescriptorInfo info =
          schemaFactory.messageInfoSource.messageInfoFor(messageType);
      Schema created;
      // Flag 2 marks a message set
      if ((info.flags & 2) == 2) {
        if (com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType)) {
          created = new MessageSetSchema(
              SchemaUtil.UNKNOWN_FIELD_SET_LITE_SCHEMA,
              ExtensionHandlers.LITE,
              info.defaultInstance);
        } else {
          // A null full extension handler is reported as a runtime-loading error.
          ExtensionHandler fullExtensions = ExtensionHandlers.FULL;
          if (fullExtensions == null) {
            ErrorHelper.throwInvalidState("Protobuf runtime is not correctly loaded.");
            return null;
          }
          created = new MessageSetSchema(
              SchemaUtil.UNKNOWN_FIELD_SET_FULL_SCHEMA,
              fullExtensions,
              info.defaultInstance);
        }
      } else if (com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType)) {
        created = Schema.newSchema(
            info,
            InstanceFactories.LITE,
            ListFieldHandlers.LITE,
            SchemaUtil.UNKNOWN_FIELD_SET_LITE_SCHEMA,
            SyntaxOrdinals.ordinal(info.getSyntax()) != 1 ? ExtensionHandlers.LITE : null,
            MapFieldHandlers.LITE);
      } else {
        ExtensionHandler fullExtensions;
        // Same rule for full classes, but the full handler is read and null-checked only when a
        // handler is needed.
        if (SyntaxOrdinals.ordinal(info.getSyntax()) != 1) {
          fullExtensions = ExtensionHandlers.FULL;
          if (fullExtensions == null) {
            ErrorHelper.throwInvalidState("Protobuf runtime is not correctly loaded.");
            return null;
          }
        } else {
          fullExtensions = null;
        }
        created = Schema.newSchema(
            info,
            InstanceFactories.FULL,
            ListFieldHandlers.FULL,
            SchemaUtil.UNKNOWN_FIELD_SET_FULL_SCHEMA,
            fullExtensions,
            MapFieldHandlers.FULL);
      }
      // Two threads can build a schema for one class at once. putIfAbsent keeps the first stored
      // one and the later thread returns it, so every caller sees a single instance per class.
      Schema previous = (Schema) schemaCache.putIfAbsent(messageType, created);
      if (previous != null) {
        return previous;
      }
      return created;
    }

    return schema;
  }
}
