package unnamed;

public final class ExtensionRegistryEntry extends ExtensionBase
{
    public final Object value;
    
    /**
     * containingDefault is always required, and messageDefault only when the field type is
     * MESSAGE. Only value is stored.
     */
    public ExtensionRegistryEntry(final DefaultInstance containingDefault, final Object value, final DefaultInstance messageDefault, final FieldInfo fieldInfo) {
        if (containingDefault == null) {
            Preconditions.reportNull("Null containingTypeDefaultInstance");
            // throw null raises a NullPointerException if reportNull returns.
            throw null;
        }
        if (fieldInfo.fieldType == FieldType.MESSAGE && messageDefault == null) {
            Preconditions.reportNull("Null messageDefaultInstance");
            throw null;
        }
        this.value = value;
    }
}
