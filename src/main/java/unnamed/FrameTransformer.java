/*
 * A Glide transformation that turns a frame resource into another resource for the requested width
 * and height.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public interface FrameTransformer extends Transformation  {

  Resource transform(Context context, Resource frame, int width, int height);
}
