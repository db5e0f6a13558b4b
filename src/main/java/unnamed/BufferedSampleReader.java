package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.AeadKey;
import com.google.crypto.tink.aead.AeadParameters;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;
import java.util.Objects;

/**
 * An AEAD key of two secret parts (such as AES-CTR plus HMAC): its parameters, both key byte
 * strings, its output prefix and id requirement. getParameters returns the parameters as given,
 * and trackId is boxed and may be null.
 */
public final class BufferedSampleReader extends AeadKey {
  public final AeadParameters sourceDescriptor;
  public final SecretBytes primaryRange;
  public final SecretBytes secondaryRange;
  public final Bytes encoding;
  public final Integer trackId;

  public BufferedSampleReader(AeadParameters sourceDescriptor, SecretBytes primaryRange, SecretBytes secondaryRange, Bytes encoding, Integer trackId) {
    this.sourceDescriptor = sourceDescriptor;
    this.primaryRange = primaryRange;
    this.secondaryRange = secondaryRange;
    this.encoding = encoding;
    this.trackId = trackId;
  }

  @Override
  public final Bytes getOutputPrefix() {
    return encoding;
  }

  @Override
  public final Integer getIdRequirementOrNull() {
    return trackId;
  }

  @Override
  public final AeadParameters getParameters() {
    return sourceDescriptor;
  }

  /** Same parameters, both secrets (compared in constant time) and id requirement. */
  @Override
  public final boolean equalsKey(Key o) {
    if (!(o instanceof BufferedSampleReader)) {
      return false;
    }
    BufferedSampleReader other = (BufferedSampleReader) o;
    return other.sourceDescriptor.equals(sourceDescriptor)
        && other.primaryRange.equalsSecretBytes(primaryRange)
        && other.secondaryRange.equalsSecretBytes(secondaryRange)
        && Objects.equals(other.trackId, trackId);
  }
}
