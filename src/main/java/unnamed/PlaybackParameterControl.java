package unnamed;

/**
 * Exposes the current position and lets callers read or replace playback parameters.
 */
public interface PlaybackParameterControl {
    long getPositionUs();

    nx3 getPlaybackParameters();

    void setPlaybackParameters(nx3 parameters);
}
