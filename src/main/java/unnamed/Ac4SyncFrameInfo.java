package unnamed;

/**
 * Library internal: an AC-4 sync frame's sample rate, total frame size and sample count, as exoplayer2's
 * Ac4Util.SyncFrameInfo (whose constructor is private). sampleCount is 0 when the rate index is unknown.
 */
public class Ac4SyncFrameInfo {
    public final int sampleRate;
    public final int frameSize;
    public final int sampleCount;

    public Ac4SyncFrameInfo(int sampleRate, int frameSize, int sampleCount) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
    }
}
