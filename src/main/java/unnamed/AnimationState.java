package unnamed;

/**
 * The cached drawing state of an animated element; dirty means it must be rebuilt before the next
 * draw.
 */
public class AnimationState {
    public boolean dirty;
}
