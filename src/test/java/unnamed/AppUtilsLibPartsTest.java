/*
 * Checks that WavChunkHeader.peek gets a chunk's ID and size from an 8-byte header without moving
 * the ExtractorInput's read position. The ID is four bytes and the size is four bytes in
 * little-endian order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.extractor.DefaultExtractorInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsLibPartsTest {
    @Test
    public void wavChunkHeaderPeeksIdAndLittleEndianSizeWithoutReading() throws Exception {
        // 'R','I','F','F' read big-endian is 0x52494646; the size bytes 24 01 00 00 read
        // little-endian are 0x124, which is 292.
        byte[] riff = {'R', 'I', 'F', 'F', 0x24, 0x01, 0, 0};
        ByteArrayDataSource source = new ByteArrayDataSource(riff);
        long length = source.open(new DataSpec(Uri.EMPTY));
        DefaultExtractorInput input = new DefaultExtractorInput(source, 0, length);

        WavChunkHeader header = WavChunkHeader.peek(input, new ParsableByteArray(8));

        assertEquals(0x52494646, header.id);
        assertEquals(0x124, header.size);
        // Position 0 shows the bytes were only peeked, so a later read starts at the header again.
        assertEquals(0, input.getPosition());
    }
}
