/*
 * Base for chunks that carry a segment index, where -1 marks an unknown index.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.Chunk;

public abstract class SegmentedChunk extends Chunk {
    public final long segmentIndex;

    public SegmentedChunk(DataSource dataSource, DataSpec dataSpec, Format extraData, int i, Object obj, long j, long j2, long j3) {
        super(dataSource, dataSpec, 1, extraData, i, obj, j, j2);
        // Fails at once with a NullPointerException on a null format.
        extraData.getClass();
        this.segmentIndex = j3;
    }

    /**
     * An index of 4 gives 5. An unknown index of -1 stays -1 and never becomes 0.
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
