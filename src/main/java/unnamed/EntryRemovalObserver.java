package unnamed;

/**
 * Told by a LinkedEntryMap about each entry it is about to unlink, while the entry's links are
 * still intact.
 */
public interface EntryRemovalObserver {
    void onEntryRemoved(LinkedEntry entry);
}
