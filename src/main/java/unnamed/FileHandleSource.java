/*
 * Reads bytes from a random-access file that several sources can share, each keeping its own
 * position in that file. Each read seeks to that position and fills the okio sink segment by
 * segment while holding the handle's monitor, so sources cannot disturb each other's file pointer.
 * Closing decrements a shared open count under the handle's lock. The file is closed only when
 * this was the last open source and the handle itself is already marked closed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;
import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

public final class FileHandleSource implements Source {
   public boolean closed;
   public final RandomAccessHandle handle;
   public long position;

   public FileHandleSource(RandomAccessHandle handle, long position) {
      this.handle = handle;
      this.position = position;
   }

   @Override
   public final void close() throws IOException {
      RandomAccessHandle handle = this.handle;
      // A second close is a no-op, so the shared count is decremented once per source.
      if (this.closed) {
         return;
      }
      this.closed = true;
      ReentrantLock lock = handle.lock;
      lock.lock();
      try {
         // Other sources still reading keep the file open.
         if (--handle.openCount != 0) {
            return;
         }
         // If the handle is still open, the file stays open and this source just stops counting.
         if (!handle.closed) {
            return;
         }
      } finally {
         lock.unlock();
      }
      // The close runs under the same monitor as reads, so it cannot land in the middle of another
      // source's seek and read.
      synchronized (handle) {
         handle.file.close();
      }
   }

   @Override
   public final long read(Buffer sink, long byteCount) {
      try {
         // Throws NullPointerException for a null sink; like every failure here it is rethrown
         // unchanged below.
         sink.getClass();
         if (!this.closed) {
            RandomAccessHandle handle = this.handle;
            long start = this.position;
            // A request of 0 skips the loop and returns 0 without touching the sink or the file.
            if (byteCount >= 0L) {
               long end = byteCount + start;
               long offset = start;
               long result;
               while (true) {
                  if (offset < end) {
                     Segment segment = sink.writableSegment$okio(1);
                     byte[] data = segment.data;
                     int limit = segment.limit;
                     // Bounded by what is left of the request and by the free room in the
                     // 8192-byte segment; with limit 8000 and 1000 bytes still wanted, toRead is
                     // 192.
                     int toRead = (int) Math.min(end - offset, 8192 - limit);
                     int readTotal;
                     synchronized (handle) {
                        data.getClass();
                        // The seek is repeated on every pass because another source may have moved
                        // the shared file pointer since the last one.
                        handle.file.seek(offset);
                        readTotal = 0;
                        while (readTotal < toRead) {
                           int read = handle.file.read(data, limit + readTotal, toRead - readTotal);
                           if (read != -1) {
                              readTotal += read;
                              continue;
                           }
                           // -1 only when end of file came before any byte; a short read that got
                           // some bytes is kept.
                           if (readTotal == 0) {
                              readTotal = -1;
                           }
                           break;
                        }
                     }
                     if (readTotal != -1) {
                        // The segment's limit and the sink's size advance together, so the
                        // buffer's byte count matches its segments.
                        segment.limit += readTotal;
                        long readCount = readTotal;
                        offset += readCount;
                        sink.setSize$okio(sink.size() + readCount);
                        continue;
                     }
                     // nothing was read: give back an empty segment
                     if (segment.pos == segment.limit) {
                        sink.head = segment.pop();
                        SegmentPool.recycle(segment);
                     }
                     // -1 is reported only if the whole call read nothing; otherwise the partial
                     // count is returned, for example 10000 bytes wanted with 3000 left gives
                     // 3000.
                     if (start == offset) {
                        result = -1L;
                        break;
                     }
                  }
                  // A full request spans segments: 10000 bytes into an empty sink fill 8192 and
                  // then 1808 and return 10000.
                  result = offset - start;
                  break;
               }
               if (result != -1L) {
                  // The position advances only by bytes actually delivered, so end of file leaves
                  // it unchanged.
                  this.position += result;
               }
               return result;
            }
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
         }
         throw new IllegalStateException("closed");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Timeout timeout() {
      // Reads have no deadline.
      return Timeout.NONE;
   }

   // rethrows checked exceptions from the file without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so the original throwable passes through untouched.
      throw (T) thrown;
   }
}
