package unnamed;

/** The runtime's extension schemas for lite and full messages; FULL is null in this lite runtime. */
public final class ExtensionHandlers {
    public static final ExtensionHandler LITE = new ExtensionHandler(SchemaUtil.call("ExtensionSchemas", null, "lite"));

    private static final Object FULL_SCHEMA = SchemaUtil.field("ExtensionSchemas", null, "FULL_SCHEMA");

    public static final ExtensionHandler FULL = FULL_SCHEMA == null ? null : new ExtensionHandler(FULL_SCHEMA);
}
