package unnamed;

import java.nio.ByteBuffer;

public interface ContentLengthSource {
   static long readContentLength(ContentLengthSource source) {
      byte[] data = (byte[])((MetadataStore)source).values.get("exo_len");
      long length;
      if (data != null) {
         // Reads 8 big-endian bytes. Shorter data throws BufferUnderflowException, and a missing
         // key gives -1.
         length = ByteBuffer.wrap(data).getLong();
      } else {
         length = -1L;
      }

      return length;
   }
}
