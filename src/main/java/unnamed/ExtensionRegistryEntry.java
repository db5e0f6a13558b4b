package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat.FieldType;

/**
 * The checks of a generated extension's constructor (protobuf-lite's is not public), keeping its
 * default value.
 */
public final class ExtensionRegistryEntry
{
    public final Object value;
    
    /**
     * containingDefault is always required, and messageDefault only when the field type is
     * MESSAGE; a missing one throws IllegalArgumentException. Only value is stored.
     */
    public ExtensionRegistryEntry(final MessageLite containingDefault, final Object value, final MessageLite messageDefault, final FieldType fieldType) {
        if (containingDefault == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        }
        if (fieldType == FieldType.MESSAGE && messageDefault == null) {
            throw new IllegalArgumentException("Null messageDefaultInstance");
        }
        this.value = value;
    }
}
