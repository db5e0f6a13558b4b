package unnamed;

import androidx.media3.extractor.SeekMap;

/**
 * Adds a duration, a frame count and a position-to-time lookup on top of SeekMap.
 */
public interface TimedFrameSource extends SeekMap {
   long getDurationUs();

   int getFrameCount();

   long getTimeUs(long position);
}
