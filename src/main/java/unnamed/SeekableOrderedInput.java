/*
 * An OrderedInput that marks its stream at the start with an unlimited read limit, so seekTo can
 * always go back by resetting. A forward seek skips the distance from the current position; a
 * backward seek resets to the start and skips the whole target, e.g. from 100 to 40 it resets and
 * skips 40, from 40 to 100 it skips 60.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableOrderedInput extends OrderedInput {

    public SeekableOrderedInput(InputStream in) {
        super(in);
        if (!in.markSupported()) {
            Failures.fail("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        input.mark(Integer.MAX_VALUE);
    }

    public SeekableOrderedInput(byte[] buffer) {
        super(buffer);
        input.mark(Integer.MAX_VALUE);
    }

    public void seekTo(long pos) throws IOException {
        long skipAmount = pos;
        if (this.position > skipAmount) {
            this.position = 0;
            input.reset();
        } else {
            skipAmount -= this.position;
        }
        // The skip amount is cast to int, so a distance beyond int range is truncated.
        skip((int) skipAmount);
    }
}
