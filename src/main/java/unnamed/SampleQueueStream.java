/*
 * Serves a chunk's event messages as encoded samples through the SampleStream interface. The
 * sample times come from chunk.offsets, and the message at the same index comes from
 * chunk.segments. reset swaps in a new chunk while keeping the read position, or a pending seek,
 * tied to time instead of to index.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.emsg.EventMessageEncoder;

public final class SampleQueueStream implements SampleStream {
   public final Format formatHolder;
   public ScopedPath chunk;
   public final EventMessageEncoder sampleDataQueue;
   /**
    * Index of the next sample to read. It equals sampleTimesUs.length once every sample has been
    * read.
    */
   public int readIndex;
   public long pendingResetUs;
   public boolean loadingFinished;
   public boolean formatSent;
   public long[] sampleTimesUs;

   public SampleQueueStream(ScopedPath chunk, Format formatHolder, boolean loadingFinished) {
      super();
      this.formatHolder = formatHolder;
      this.chunk = chunk;
      this.sampleDataQueue = new EventMessageEncoder();
      this.pendingResetUs = C.TIME_UNSET;
      long[] times = chunk.offsets;
      this.sampleTimesUs = times;
      this.reset(chunk, loadingFinished);
   }

   @Override
   public boolean isReady() {
      return true;
   }

   public final void reset(ScopedPath chunk, boolean loadingFinished) {
      int index = this.readIndex;
      long resetUs = C.TIME_UNSET;
      long lastReadUs;
      // lastReadUs is taken before the arrays are replaced below, because readIndex still points
      // into the old times.
      if(index == 0) {
         lastReadUs = C.TIME_UNSET;
      } else {
         lastReadUs = this.sampleTimesUs[index - 1];
      }

      long pendingUs = this.pendingResetUs;
      this.loadingFinished = loadingFinished;
      this.chunk = chunk;
      long[] times = chunk.offsets;
      this.sampleTimesUs = times;
      if(pendingUs != C.TIME_UNSET) {
         // A pending seek position takes priority: reading restarts at the first time at or after
         // it. The seek stays pending only if loadingFinished is true and no sample reaches it.
         this.readIndex = Util.binarySearchCeil(times, pendingUs, true, false);
         if(this.loadingFinished && this.readIndex == this.sampleTimesUs.length) {
            resetUs = pendingUs;
         }

         this.pendingResetUs = resetUs;
      } else if(lastReadUs != C.TIME_UNSET) {
         // Otherwise reading continues after the last sample read. With times 0, 100, 200 and
         // readIndex 2, a new chunk of 0, 100, 200, 300 is searched for times strictly above 100,
         // giving index 2.
         this.readIndex = Util.binarySearchCeil(this.sampleTimesUs, lastReadUs, false, false);
      }

   }

   @Override
   public void maybeThrowError() {
   }

   // Returns -4 when a buffer was filled, -3 when nothing was read and -5 when the format was delivered.
   @Override
   public int readData(FormatHolder holder, DecoderInputBuffer buffer, int readFlags) {
      int index = this.readIndex;
      boolean atEnd;
      if(index == this.sampleTimesUs.length) {
         atEnd = true;
      } else {
         atEnd = false;
      }

      if(atEnd && !this.loadingFinished) {
         buffer.setFlags(4);
         return -4;
      } else if((readFlags & 2) == 0 && this.formatSent) {
         if(atEnd) {
            return -3;
         } else {
            if((readFlags & 1) == 0) {
               this.readIndex = index + 1;
            }

            if((readFlags & 4) == 0) {
               EventMessage message = this.chunk.segments[index];
               byte[] encoded = this.sampleDataQueue.encode(message);
               buffer.ensureSpaceForWrite(encoded.length);
               buffer.data.put(encoded);
            }

            buffer.timeUs = this.sampleTimesUs[index];
            buffer.setFlags(1);
            return -4;
         }
      } else {
         holder.format = this.formatHolder;
         this.formatSent = true;
         return -5;
      }
   }

   @Override
   public int skipData(long positionUs) {
      // Never moves backward. With times 0, 100, 200, readIndex 0 and position 150, it lands on
      // index 2 and reports 2 skipped.
      int newIndex = Math.max(this.readIndex, Util.binarySearchCeil(this.sampleTimesUs, positionUs, true, false));
      int skipped = newIndex - this.readIndex;
      this.readIndex = newIndex;
      return skipped;
   }
}
