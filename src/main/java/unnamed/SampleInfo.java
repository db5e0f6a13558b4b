package unnamed;

/**
 * Where one sample lies in the segmented store: its absolute offset and size, and its encryption
 * (a TrackOutput.CryptoData of media3 or of ExoPlayer 2). Reading the encryption header moves
 * offset on and shrinks size.
 */
public final class SampleInfo {
    public int size;
    public long offset;
    public Object encryption;
}
