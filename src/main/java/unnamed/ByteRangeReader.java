/*
 * Reads length bytes starting at offset, given a buffer, and returns a byte array.
 */
package unnamed;

public interface ByteRangeReader {
    byte[] readBytes(int offset, int length, byte[] buffer);
}
