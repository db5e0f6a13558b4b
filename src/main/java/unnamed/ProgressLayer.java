package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A layer that is shown in full once its animation reaches 1; complete holds that, and drawable is
 * redrawn when it changes.
 */
public class ProgressLayer {
    public final ProgressValue animation;
    public final Drawable drawable;
    public boolean complete;

    public ProgressLayer(ProgressValue animation, Drawable drawable) {
        this.animation = animation;
        this.drawable = drawable;
    }

    /** The current value of an animation, from 0 to 1. */
    public interface ProgressValue {
        float currentValue();
    }
}
