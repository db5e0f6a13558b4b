/*
 * Schedules HeartbeatTask work on the given executor once the device user is unlocked.
 * fetchHeartbeat resolves to an empty string while the user is locked, and otherwise runs
 * HeartbeatTask mode 0. flushHeartbeats submits mode 1 only when there is at least one dependency
 * and the user is unlocked. Both modes receive this runner, so they share its lazily built
 * storage, clock and dependencies.
 */
package unnamed;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Lazy;

import java.util.Set;
import java.util.concurrent.Executor;

public final class BackgroundTaskRunner implements HeartbeatHeaderSource, HeartbeatRecorder {
    public final Lazy storage;
    public final Clock clock;
    public final Set dependencies;
    public final Executor executor;
    public final Context context;

    public BackgroundTaskRunner(Context context, String key, Set dependencies, Clock clock, Executor executor) {
        // Wrapping the supplier in Lazy means the storage is not built here but when it is first
        // requested.
        this.storage = new Lazy(new StorageSupplier(context, 1, key));
        this.dependencies = dependencies;
        this.executor = executor;
        this.clock = clock;
        this.context = context;
    }

    public final Task fetchHeartbeat() {

        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return Tasks.forResult("");
        }

        HeartbeatTask task = new HeartbeatTask(
                this, 0);
        return Tasks.call(this.executor, task);
    }

    public final void flushHeartbeats() {
        if (this.dependencies.size() <= 0) {
            Tasks.forResult(null);
        } else if (!UserManagerCompat.isUserUnlocked(this.context)) {
            Tasks.forResult(null);
        } else {

            HeartbeatTask task = new HeartbeatTask(
                    this, 1);
            Tasks.call(this.executor, task);
        }
    }
}
