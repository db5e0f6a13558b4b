package unnamed;

/**
 * Immutable holder of a source descriptor, two ranges, an encoding and a track id. getSource
 * returns the descriptor itself, and trackId is boxed and may be null.
 */
public final class BufferedSampleReader extends BaseSample {
  public final SourceDescriptor sourceDescriptor;
  public final SampleRange primaryRange;
  public final SampleRange secondaryRange;
  public final Encoding encoding;
  public final Integer trackId;

  public BufferedSampleReader(SourceDescriptor sourceDescriptor, SampleRange primaryRange, SampleRange secondaryRange, Encoding encoding, Integer trackId) {
    this.sourceDescriptor = sourceDescriptor;
    this.primaryRange = primaryRange;
    this.secondaryRange = secondaryRange;
    this.encoding = encoding;
    this.trackId = trackId;
  }

  @Override
  public final Encoding getEncoding() {
    return encoding;
  }

  @Override
  public final Integer getTrackId() {
    return trackId;
  }

  @Override
  public final SourceBase getSource() {
    return sourceDescriptor;
  }
}
