package unnamed;

/**
 * How lite and full messages keep map fields (tink's shaded protobuf MapFieldSchemas,
 * package-private there); FULL is null in this lite runtime.
 */
public final class MapFieldHandlers {
    public static final Object LITE = SchemaUtil.call("MapFieldSchemas", null, "lite");

    public static final Object FULL = SchemaUtil.call("MapFieldSchemas", null, "full");
}
