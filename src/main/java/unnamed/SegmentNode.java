package unnamed;

/**
 * One node of the segmented sample store (the sample data queue's allocation node): the absolute
 * byte range [startOffset, endOffset) of one 65536-byte allocation. segment stays null until
 * bytes are reserved; next is the node that follows. kind 2 nodes hold media3 allocations, kind 3
 * ExoPlayer 2 ones.
 */
public final class SegmentNode {
    public final int kind;
    public final long startOffset;
    public final long endOffset;
    public Object segment;
    public Object next;

    public SegmentNode(long startOffset, int kind) {
        this.kind = kind;
        this.startOffset = startOffset;
        this.endOffset = startOffset + 65536;
    }
}
