package unnamed;

import com.google.android.gms.tasks.Task;

/** Hands out the heartbeat header that Firebase requests carry. */
public interface HeartbeatHeaderSource {
    Task fetchHeartbeat();
}
