package unnamed;

import androidx.media3.common.ParserException;

/**
 * Reads a raw ADTS stream; every read is forwarded to the ADTS reader as it arrives.
 */
public final class AdtsExtractor2 implements ak1 {
    public final n7 adtsReader;
    public boolean firstTimestampWritten;
    public long firstFramePosition = -1;
    public ek1 output;
    public final yu3 headerBuffer = new yu3(10);
    public final yu3 readBuffer = new yu3(2048);
    /**
     * Reads bits straight from the header buffer's array, so bytes peeked into it are parsed
     * without copying.
     */
    public final z50 bitArray = new z50(headerBuffer.a, headerBuffer.a.length, 3, (byte) 0);
    public long seekTimeUs;
    public boolean seekMapSent;

    public AdtsExtractor2() {
        this.adtsReader = new n7(0, null, true);
    }

    @Override
    public final boolean b(ck1 input) {
        // Sniffing skips any ID3 tags, then needs a run of valid ADTS frames.
        int startPosition = 0;
        // skips leading ID3 tags (4801587 is the "ID3" marker)
        while (true) {
            input.peekFully(this.headerBuffer.a, 0, 10);
            this.headerBuffer.F(0);
            if (this.headerBuffer.w() != 4801587) {
                break;
            }
            this.headerBuffer.G(3);
            int tagLength = this.headerBuffer.s();
            // Each tag costs its 10-byte header plus its size; a 1000-byte tag moves the start to
            // 1010.
            startPosition += tagLength + 10;
            input.advancePeekPosition(tagLength);
        }
        input.resetPeekPosition();
        input.advancePeekPosition(startPosition);
        // Only the first sniff sets where frames begin.
        if (this.firstFramePosition == -1) {
            this.firstFramePosition = startPosition;
        }
        int validFrames = 0;
        int position = startPosition;
        int totalFrameSize = 0;
        do {
            fx0 peekInput = (fx0) input;
            peekInput.peekFully(this.headerBuffer.a, 0, 2, false);
            this.headerBuffer.F(0);
            // looks for the ADTS sync word
            if ((this.headerBuffer.z() & 65526) != 65520) {
                // Not a sync word: drop the run and retry one byte further on.
                totalFrameSize = 0;
                validFrames = 0;
                position++;
                peekInput.f = 0;
                peekInput.b(position, false);
            } else {
                validFrames++;
                // Accept only after 4 frames in a row totalling over 188 bytes.
                if (validFrames >= 4 && totalFrameSize > 188) {
                    return true;
                }
                peekInput.peekFully(this.headerBuffer.a, 0, 4, false);
                this.bitArray.r(14);
                // 6 header bytes are already peeked, so skipping frameSize - 6 lands on the next
                // frame.
                int frameSize = this.bitArray.i(13);
                // A length of 6 or less cannot hold a frame, so the run restarts.
                if (frameSize > 6) {
                    peekInput.b(frameSize - 6, false);
                    totalFrameSize += frameSize;
                } else {
                    totalFrameSize = 0;
                    validFrames = 0;
                    position++;
                    peekInput.f = 0;
                    peekInput.b(position, false);
                }
            }
        } while (position - startPosition < 8192);
        return false;
    }

    @Override
    public final int c(ck1 input, eq1 positionHolder) throws ParserException {
        d64.p(this.output);
        input.getLength();
        int bytesRead = input.read(this.readBuffer.a, 0, 2048);
        boolean endOfInput = bytesRead == -1;
        // The seek map, with unknown duration, goes out once, before the first data or the end of
        // input.
        if (!this.seekMapSent) {
            this.output.l(new xs(-9223372036854775807L));
            this.seekMapSent = true;
        }
        if (endOfInput) {
            return -1;
        }
        this.readBuffer.F(0);
        this.readBuffer.E(bytesRead);
        // Timestamps start at the last seek time, set only on the first read after start or a
        // seek.
        if (!this.firstTimestampWritten) {
            this.adtsReader.t = this.seekTimeUs;
            this.firstTimestampWritten = true;
        }
        this.adtsReader.a(this.readBuffer);
        return 0;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clearing the flag makes the next read restamp from timeUs.
        this.firstTimestampWritten = false;
        this.adtsReader.seek();
        this.seekTimeUs = timeUs;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void g(ek1 extractorOutput) {
        this.output = extractorOutput;
        // A single track, so tracks are ended right after it.
        this.adtsReader.e(extractorOutput, new yi5(0, 1, 1, (byte) 0));
        extractorOutput.endTracks();
    }
}
