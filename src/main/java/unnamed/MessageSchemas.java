package unnamed;

public abstract class MessageSchemas {
    /**
     * Map entries with STRING keys and MESSAGE values of type SchemaMessage.
     */
    public static final MapEntrySchema messageSchema = new MapEntrySchema(WireType.STRING, WireType.MESSAGE, SchemaMessage.getDefaultInstance());
}
