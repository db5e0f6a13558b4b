/*
 * Copies the player's log session id into the codec configuration's MediaFormat under
 * "log-session-id", doing nothing when the id equals LOG_SESSION_ID_NONE; the format is changed in
 * place.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public abstract class MediaMetricsUtil {

    public static void putLogSessionId(final MediaCodecAdapter.Configuration record, final PlayerId holder) {
        final LogSessionId sessionId = holder.getLogSessionId();
        final LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
        if (!sessionId.equals(none)) {
            record.mediaFormat.setString("log-session-id", sessionId.getStringId());
        }
    }

}
