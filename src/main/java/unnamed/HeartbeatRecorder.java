package unnamed;

/** Records that the app ran today, for the heartbeat header. */
public interface HeartbeatRecorder {
    void flushHeartbeats();
}
