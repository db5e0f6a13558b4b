package unnamed;

/**
 * How lite and full messages make new instances (tink's shaded protobuf NewInstanceSchemas,
 * package-private there); FULL is null in this lite runtime.
 */
public final class InstanceFactories {
    public static final Object LITE = SchemaUtil.call("NewInstanceSchemas", null, "lite");

    public static final Object FULL = SchemaUtil.call("NewInstanceSchemas", null, "full");
}
