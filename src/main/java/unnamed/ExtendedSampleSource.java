package unnamed;

public final class ExtendedSampleSource extends MessageContainer {
   public final SourceHeader header;
   public final SampleStreamRef primaryStream;
   public final SampleStreamRef secondaryStream;
   public final SampleStreamRef tertiaryStream;
   public final SampleStreamRef quaternaryStream;
   public final SampleStreamRef quinaryStream;
   public final SampleStreamRef senaryStream;

   @Override
   public HeaderInfo getMetadata() {
      return this.header;
   }

   @Override
   public MediaInfo getMediaInfo() {
      return this.header.mediaInfo;
   }

   public ExtendedSampleSource(SourceHeader header, SampleStreamRef primaryStream, SampleStreamRef secondaryStream, SampleStreamRef tertiaryStream, SampleStreamRef quaternaryStream, SampleStreamRef quinaryStream, SampleStreamRef senaryStream) {
      this.header = header;
      this.primaryStream = primaryStream;
      this.secondaryStream = secondaryStream;
      this.tertiaryStream = tertiaryStream;
      this.quaternaryStream = quaternaryStream;
      this.quinaryStream = quinaryStream;
      this.senaryStream = senaryStream;
   }
}
