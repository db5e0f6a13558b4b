package unnamed;

/**
 * One callback per player event. onPlaybackEnded is the only one that carries no data.
 */
public interface PlayerEventListener extends EventSource {
    void onVolumeChanged(int value);
    void onMediaLoaded(ClientCall data);
    void onTrackChanged(WindowPlacer data);
    void onBufferingChanged(int value);
    void onErrorReceived(ScopeInfo data);
    void onCueChanged(HttpUser data);
    void onPlaybackEnded();
    void onMetadataChanged(MetadataInfo info);
}
