package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat.FieldType;

public abstract class MessageSchemas {
    /**
     * Map entries with STRING keys and MESSAGE values of type CounterEntry: the default entry of
     * RateLimitState's limits.
     */
    public static final MapEntryLite<String, CounterEntry> messageSchema = MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, CounterEntry.getDefaultInstance());
}
