/*
 * Extracts ADTS AAC audio. sniff skips any leading ID3 tags and looks for a run of valid ADTS
 * frame headers. read then feeds the stream to an AdtsReader, which parses the frames, in chunks
 * of up to 2048 bytes. init must come before read, which asserts that an output was set. seek
 * resets the reader and stores the target time, and the next read passes that time on as the
 * packet start.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.ts.AdtsReader;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;
import java.io.IOException;

public final class AdtsExtractor implements Extractor {
    /**
     * true makes the reader expose ID3 metadata as a track; no language is given.
     */
    public final AdtsReader reader = new AdtsReader(true, null);
    public final ParsableByteArray packetBuffer = new ParsableByteArray(2048);
    /**
     * Stays -1 until the first sniff, which stores the byte offset just past any ID3 tags; later
     * sniffs leave it unchanged.
     */
    public long firstSyncPosition = -1;
    /**
     * Cleared by seek so the next read opens a new packet at the new timestamp.
     */
    public boolean firstPacketWritten;
    public final ParsableByteArray id3Header = new ParsableByteArray(10);
    public final ParsableBitArray bitScratch;
    public boolean tracksEmitted;
    public long timestamp;
    public ExtractorOutput output;

    /**
     * flags is ignored. bitScratch reads over id3Header's array, so each peek into id3Header's data
     * is what it decodes.
     */
    public AdtsExtractor(int flags) {
        byte[] data = id3Header.getData();
        bitScratch = new ParsableBitArray(data, data.length);
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
        TrackIdGenerator idGenerator = new TrackIdGenerator(0, 1);
        reader.createTracks(output, idGenerator);
        output.endTracks();
    }

    @Override
    public final void seek(long position, long timeUs) {
        firstPacketWritten = false;
        reader.seek();
        timestamp = timeUs;
    }

    @Override
    public final void release() {
        // Do nothing.
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        int startPosition = 0;
        while (true) {
            ParsableByteArray scratch = id3Header;
            input.peekFully(scratch.getData(), 0, 10);
            scratch.setPosition(0);
            // 4801587 is the "ID3" tag header.
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            // Each ID3v2 header is 10 bytes: the 3-byte tag, 3 bytes skipped above, then a
            // synchsafe body length. Example: one tag of length 100 gives startPosition 110, and
            // the loop breaks when the peek at 110 finds no tag.
            int length = scratch.readSynchSafeInt();
            startPosition += 10 + length;
            input.advancePeekPosition(length);
        }
        // The failed check already peeked 10 bytes past the tags, so the peek restarts from 0 and
        // moves forward to the end of the tags.
        input.resetPeekPosition();
        input.advancePeekPosition(startPosition);
        if (firstSyncPosition == -1) {
            firstSyncPosition = startPosition;
        }
        DefaultExtractorInput defInput = (DefaultExtractorInput) input;
        int frameSize = 0;
        int headerPosition = startPosition;
        int validFramesSinceSync = 0;
        do {
            defInput.peekFully(id3Header.getData(), 0, 2, false);
            id3Header.setPosition(0);
            // Mask 0xFFF6 keeps the 12-bit sync word and the 2 layer bits and ignores the version
            // and protection bits; 65520 is 0xFFF0, so the sync bits must be all ones and the
            // layer 0. On a miss the search moves one byte past the last candidate and both
            // counters restart.
            if ((id3Header.readUnsignedShort() & 0xFFF6) != 65520) {
                headerPosition++;
                defInput.resetPeekPosition();
                defInput.advancePeekPosition(headerPosition, false);
                validFramesSinceSync = 0;
                frameSize = 0;
                continue;
            }
            // Succeeds at the fourth header in a row once the frames before it add up to more than
            // 188 bytes. Example: three 100-byte frames give frameSize 300, so the fourth header
            // returns true.
            if (++validFramesSinceSync >= 4 && frameSize > 188) {
                return true;
            }
            defInput.peekFully(id3Header.getData(), 0, 4, false);
            // The frame length is 13 bits at bit 30 of the header. These 4 bytes start at bit 16,
            // hence bit 14.
            bitScratch.setPosition(14);
            int currentFrameSize = bitScratch.readBits(13);
            if (currentFrameSize <= 6) {
                headerPosition++;
                defInput.resetPeekPosition();
                defInput.advancePeekPosition(headerPosition, false);
                validFramesSinceSync = 0;
                frameSize = 0;
                continue;
            }
            // The two peeks have read 6 header bytes, so skipping currentFrameSize - 6 lands where
            // the next header should begin.
            defInput.advancePeekPosition(currentFrameSize - 6, false);
            frameSize += currentFrameSize;
        } while (headerPosition - startPosition < 8192);
        return false;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        Assertions.checkStateNotNull(output);
        DefaultExtractorInput defInput = (DefaultExtractorInput) input;
        long inputLength = defInput.getLength();

        byte[] data = packetBuffer.getData();
        int bytesRead = defInput.read(data, 0, 2048);
        boolean readEnded = bytesRead == -1;

        // The unseekable seek map is sent once, ahead of the end check, so the output gets one
        // even when the first read finds no data.
        if (!tracksEmitted) {
            ExtractorOutput seekMapOutput = output;
            SeekMap.Unseekable unknownLengthSeekMap = new SeekMap.Unseekable(C.TIME_UNSET);
            seekMapOutput.seekMap(unknownLengthSeekMap);
            tracksEmitted = true;
        }

        if (readEnded) {
            return -1;
        }

        packetBuffer.setPosition(0);
        // The limit keeps consume to the bytes of this read, not bytes left over from an earlier,
        // longer one.
        packetBuffer.setLimit(bytesRead);
        if (!firstPacketWritten) {
            // 4 is TsPayloadReader's data alignment flag; packetStarted runs only for the first
            // chunk after init or a seek.
            reader.packetStarted(timestamp, 4);
            firstPacketWritten = true;
        }
        reader.consume(packetBuffer);
        return 0;
    }
}
