/*
 * An immutable sample: a data object with a timestamp, a duration and three boolean flags, all set
 * once in the constructor.
 */
package unnamed;

public final class MediaSample {

  public final Object data;
  public final long timeUs;
  public final long durationUs;
  public final boolean keyframe;
  public final boolean seekable;
  public final boolean live;

  public MediaSample(Object data, long timeUs, long durationUs, boolean keyframe, boolean seekable,
      boolean live) {
    this.data = data;
    this.timeUs = timeUs;
    this.durationUs = durationUs;
    this.keyframe = keyframe;
    this.seekable = seekable;
    this.live = live;
  }
}
