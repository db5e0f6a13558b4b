package unnamed;

/**
 * The value that marks a removed slot of a sparse array until the next compaction; compared by
 * identity only.
 */
public final class DeletedMarker {
    public static final Object DELETED = new Object();
}
