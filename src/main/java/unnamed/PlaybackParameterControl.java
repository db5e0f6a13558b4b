/*
 * Reads the current position and gets or sets the playback parameters of a playback component.
 */
package unnamed;

import androidx.media3.common.PlaybackParameters;

public interface PlaybackParameterControl {
    long getPositionUs();

    PlaybackParameters getPlaybackParameters();

    void setPlaybackParameters(PlaybackParameters parameters);
}
