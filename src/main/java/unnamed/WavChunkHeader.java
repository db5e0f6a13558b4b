package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/**
 * The id and size of a RIFF chunk (media3's WavHeaderReader.ChunkHeader, which is private). peek leaves the input's
 * read position where it was: it only peeks the 8 header bytes.
 */
public final class WavChunkHeader {
    public static final int SIZE_IN_BYTES = 8;

    public final int id;
    public final long size;

    public WavChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    public static WavChunkHeader peek(ExtractorInput input, ParsableByteArray scratch) throws IOException {
        input.peekFully(scratch.getData(), 0, SIZE_IN_BYTES);
        scratch.setPosition(0);
        int id = scratch.readInt();
        long size = scratch.readLittleEndianUnsignedInt();
        return new WavChunkHeader(id, size);
    }
}
