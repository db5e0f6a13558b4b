package unnamed;

/** One metadata row (name and value) of a stored transport event, as the event store reads it back. */
public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
