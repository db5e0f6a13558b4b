/*
 * Reads a content length stored in cache metadata under "exo_len" as an 8-byte big-endian long,
 * and returns -1 when that key is absent.
 */
package unnamed;

import androidx.media3.datasource.cache.ContentMetadata;

import java.nio.ByteBuffer;

public interface ContentLengthSource {
   static long readContentLength(ContentMetadata source) {
      byte[] data = source.get("exo_len", (byte[]) null);
      long length;
      if (data != null) {
         length = ByteBuffer.wrap(data).getLong();
      } else {
         length = -1L;
      }

      return length;
   }
}
