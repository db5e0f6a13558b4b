package unnamed;

/**
 * The allocator pool behind the segmented sample store: freed allocations wait in available (an
 * Allocation array of the matching library, grown by the store), and allocatedCount counts those
 * handed out. Lock on the pool while changing it.
 */
public final class SegmentPool {
    public int allocatedCount;
    public int availableCount;
    public Object available;

    public SegmentPool(Object available) {
        this.available = available;
    }
}
