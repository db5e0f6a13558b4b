package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that counts the bytes read or skipped from its start in position (the image
 * metadata reader's byte-ordered input; SeekableOrderedInput seeks with it).
 */
public class OrderedInput extends InputStream {
    public final DataInputStream input;
    public int position;

    public OrderedInput(InputStream in) {
        this.input = new DataInputStream(in);
    }

    public OrderedInput(byte[] buffer) {
        this(new ByteArrayInputStream(buffer));
    }

    @Override
    public int read() throws IOException {
        int value = input.read();
        if (value >= 0) position++;
        return value;
    }

    /** Skips exactly count bytes, reading where the stream won't skip; EOFException at the end. */
    public void skip(int count) throws IOException {
        int skipped = 0;
        while (skipped < count) {
            int step = (int) input.skip(count - skipped);
            if (step <= 0) {
                if (input.read() == -1) {
                    throw new EOFException("Reached EOF while skipping " + count + " bytes.");
                }
                step = 1;
            }
            skipped += step;
        }
        position += skipped;
    }
}
