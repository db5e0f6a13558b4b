package unnamed;

/**
 * Adds a duration, a frame count and a position-to-time lookup on top of PositionMap.
 */
public interface TimedFrameSource extends PositionMap {
   long getDurationUs();

   int getFrameCount();

   long getTimeUs(long position);
}
