package unnamed;

import java.security.MessageDigest;

public final class DigestHasher implements BufferSource {
    public final MessageDigest digest;
    /**
     * One buffer is created with each hasher, and every getBuffer call returns that same buffer.
     */
    public final HashBuffer buffer = new HashBuffer();

    public DigestHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final HashBuffer getBuffer() {
        return this.buffer;
    }
}
