/*
 * Reads a raw ADTS audio stream for media3. sniff skips any leading ID3 tags, then looks for a run
 * of ADTS frames in the next 8192 candidate start bytes. init creates the tracks through
 * AdtsReader and ends track setup. Each read call pulls up to 2048 bytes into readBuffer, hands
 * them to the reader and reports an unseekable seek map once. seek resets the reader and stores a
 * time that the next read passes as the packet timestamp. read requires init to have run first,
 * and headerBuffer and bitArray share one backing array.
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

public final class AdtsExtractor2 implements Extractor {
    public final AdtsReader adtsReader;
    public boolean firstTimestampWritten;
    /**
     * -1 means unset; sniff records the offset after the ID3 tags only the first time it runs.
     */
    public long firstFramePosition = -1;
    public ExtractorOutput output;
    public final ParsableByteArray headerBuffer = new ParsableByteArray(10);
    public final ParsableByteArray readBuffer = new ParsableByteArray(2048);
    /**
     * Wraps headerBuffer's own array, so bytes peeked into headerBuffer can be read bit by bit
     * without copying.
     */
    public final ParsableBitArray bitArray = new ParsableBitArray(headerBuffer.getData(), headerBuffer.getData().length);
    public long seekTimeUs;
    public boolean seekMapSent;

    public AdtsExtractor2() {
        this.adtsReader = new AdtsReader(true, null);
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        // Counts header plus body bytes of every ID3 tag skipped, so the frame scan starts past
        // them.
        int startPosition = 0;
        // skips leading ID3 tags (4801587 is the "ID3" marker)
        while (true) {
            input.peekFully(this.headerBuffer.getData(), 0, 10);
            this.headerBuffer.setPosition(0);
            if (this.headerBuffer.readUnsignedInt24() != 4801587) {
                break;
            }
            this.headerBuffer.skipBytes(3);
            int tagLength = this.headerBuffer.readSynchSafeInt();
            // The 10 covers the tag header that was peeked; a tag length of 100 moves
            // startPosition to 110.
            startPosition += tagLength + 10;
            input.advancePeekPosition(tagLength);
        }
        // Rewinds the peek and then moves exactly past the tags, because the loop's last peek read
        // 10 bytes of non-tag data.
        input.resetPeekPosition();
        input.advancePeekPosition(startPosition);
        if (this.firstFramePosition == -1) {
            this.firstFramePosition = startPosition;
        }
        int validFrames = 0;
        int position = startPosition;
        int totalFrameSize = 0;
        do {
            // The scan needs a DefaultExtractorInput; any other ExtractorInput fails here with
            // ClassCastException.
            DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
            peekInput.peekFully(this.headerBuffer.getData(), 0, 2, false);
            this.headerBuffer.setPosition(0);
            // looks for the ADTS sync word
            if ((this.headerBuffer.readUnsignedShort() & 65526) != 65520) {
                // A missing sync word drops the current run and retries one byte further on, so
                // only consecutive frames count.
                totalFrameSize = 0;
                validFrames = 0;
                position++;
                peekInput.resetPeekPosition();
                peekInput.advancePeekPosition(position, false);
            } else {
                validFrames++;
                // Checked before the current frame is added. With frames of 100 bytes, the 4th
                // sync sees validFrames 4 and total 300, which is over 188, so it returns true.
                if (validFrames >= 4 && totalFrameSize > 188) {
                    return true;
                }
                // These 4 bytes follow the 2 already peeked. Peek is now 6 bytes into the frame,
                // so advancing frameSize - 6 lands on the next frame: frameSize 200 advances 194.
                peekInput.peekFully(this.headerBuffer.getData(), 0, 4, false);
                this.bitArray.setPosition(14);
                int frameSize = this.bitArray.readBits(13);
                // A size of 6 or less cannot even cover the bytes already peeked, so it is treated
                // as a false sync.
                if (frameSize > 6) {
                    peekInput.advancePeekPosition(frameSize - 6, false);
                    totalFrameSize += frameSize;
                } else {
                    totalFrameSize = 0;
                    validFrames = 0;
                    position++;
                    peekInput.resetPeekPosition();
                    peekInput.advancePeekPosition(position, false);
                }
            }
        } while (position - startPosition < 8192);
        return false;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        Assertions.checkStateNotNull(this.output);
        input.getLength();
        int bytesRead = input.read(this.readBuffer.getData(), 0, 2048);
        boolean endOfInput = bytesRead == -1;
        // Sent before the end-of-input check, so even an empty stream reports its unseekable map
        // with unknown duration.
        if (!this.seekMapSent) {
            this.output.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
            this.seekMapSent = true;
        }
        if (endOfInput) {
            // -1 tells the caller input has ended; the 0 returned below asks it to call read
            // again.
            return -1;
        }
        this.readBuffer.setPosition(0);
        this.readBuffer.setLimit(bytesRead);
        // Only the first chunk after construction or a seek carries seekTimeUs; later chunks
        // continue from it inside the reader.
        if (!this.firstTimestampWritten) {
            this.adtsReader.packetStarted(this.seekTimeUs, 4);
            this.firstTimestampWritten = true;
        }
        this.adtsReader.consume(this.readBuffer);
        return 0;
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.firstTimestampWritten = false;
        this.adtsReader.seek();
        this.seekTimeUs = timeUs;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        this.adtsReader.createTracks(extractorOutput, new TrackIdGenerator(0, 1));
        extractorOutput.endTracks();
    }
}
