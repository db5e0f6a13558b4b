package unnamed;

/** Library internal: copies part of a byte array; `to` is a length in the known implementation. */
public interface ByteRangeCopier {
    byte[] copyRange(int from, int to, byte[] bytes);
}
