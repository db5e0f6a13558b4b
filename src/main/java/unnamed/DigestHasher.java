package unnamed;

import java.security.MessageDigest;

import okio.Buffer;

/**
 * A message digest with the one okio buffer that feeds it.
 */
public final class DigestHasher {
    public final MessageDigest digest;
    /**
     * One buffer is created with each hasher, and every getBuffer call returns that same buffer.
     */
    public final Buffer buffer = new Buffer();

    public DigestHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    public final Buffer getBuffer() {
        return this.buffer;
    }
}
