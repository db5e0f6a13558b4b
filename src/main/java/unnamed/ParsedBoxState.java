/*
 * Mutable fields for a payload, version, duration, flags, sample count and eos.
 */
package unnamed;

public final class ParsedBoxState {
  public byte[] payload;
  public byte version;
  public long duration;
  public int flags;
  public int sampleCount;
  public boolean eos;
}
