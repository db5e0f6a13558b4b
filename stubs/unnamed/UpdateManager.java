// Stand-in for Play in-app updates' update manager (not served); the store never offers an update.
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Asks the store for an update and starts it; here the answer is always "no update" (availability 1). */
public final class UpdateManager {
    /** The update the remote config asks for, or null. */
    public static UpdatePolicy pendingUpdate;
    public static UpdateManager instance;

    public static synchronized UpdateManager getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    public Task<UpdateStatus> getUpdateStatus() {
        return Tasks.forResult(new UpdateStatus(1));
    }

    /** Starts the update flow; the store stand-in never gets here, as no update is available. */
    public void startUpdate(UpdateStatus status, int updateType) {
    }
}
