package unnamed;

public abstract class SegmentedChunk extends MediaChunkBase {
    public final long segmentIndex;

    public SegmentedChunk(ChunkDataSource dataSource, ChunkDataSpec dataSpec, ExtraData extraData, int i, Object obj, long j, long j2, long j3) {
        super(dataSource, dataSpec, 1, extraData, i, obj, j, j2);
        // Throws NullPointerException when extraData is null.
        extraData.getClass();
        this.segmentIndex = j3;
    }

    /**
     * -1 marks an unknown index and is passed through unchanged. Otherwise the result is the next
     * index, so 7 gives 8.
     */
    public long getNextIndex() {
        long j = this.segmentIndex;
        if (j != -1) {
            return 1 + j;
        }
        return -1;
    }

    public abstract boolean hasReachedEnd();
}
