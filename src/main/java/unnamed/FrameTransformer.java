package unnamed;

import android.content.Context;

public interface FrameTransformer extends CacheKey  {

  /**
   * Returns the frame adjusted to the given target width and height.
   */
  FrameHolder transform(Context context, FrameHolder frame, int width, int height);
}
