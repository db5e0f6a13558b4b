package unnamed;

/** How lite and full messages keep repeated fields (tink's shaded protobuf ListFieldSchema, package-private there). */
public final class ListFieldHandlers {
    public static final Object LITE = SchemaUtil.call("ListFieldSchema", null, "lite");

    public static final Object FULL = SchemaUtil.call("ListFieldSchema", null, "full");
}
