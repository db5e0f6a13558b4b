package unnamed;

import android.media.metrics.LogSessionId;

public abstract class MediaMetricsUtil {

    public static void putLogSessionId(final LogRecord record, final SessionHolder holder) {
        final SessionInfo info = holder.info;
        final LogSessionId sessionId = info.sessionId;
        final LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
        // The key is set only when a real session id exists. With the NONE id, the record is left
        // untouched.
        if (!Api31.isNone(sessionId)) {
            record.data.setString("log-session-id", sessionId.getStringId());
        }
    }

}
