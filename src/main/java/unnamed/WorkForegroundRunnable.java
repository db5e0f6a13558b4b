/*
 * Runnable that completes mFuture right away unless the work spec is expedited and
 * VersionCheck.isAtLeastS() is false; in that case it posts ForegroundTask variant 0 to the
 * main-thread executor with a new future and queues variant 1 to run, also on that executor, once
 * that future completes.
 */
package unnamed;

import android.content.Context;

import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

public final class WorkForegroundRunnable implements Runnable {
    public static final String TAG;
    public final SettableFuture mFuture;
    public final ForegroundUpdater mForegroundUpdater;
    public final Context mContext;
    public final TaskExecutor mTaskExecutor;
    public final WorkSpec mWorkSpec;
    public final ListenableWorker mWorker;

    public WorkForegroundRunnable(final Context mContext, final WorkSpec mWorkSpec, final ListenableWorker mWorker, final ForegroundUpdater mForegroundUpdater, final TaskExecutor mTaskExecutor) {
        this.mFuture = SettableFuture.create();
        this.mContext = mContext;
        this.mWorkSpec = mWorkSpec;
        this.mWorker = mWorker;
        this.mForegroundUpdater = mForegroundUpdater;
        this.mTaskExecutor = mTaskExecutor;
    }

    @Override
    public final void run() {
        // In the expedited branch mFuture is not set here; this method returns right after wiring
        // the two tasks.
        if (mWorkSpec.expedited && !VersionCheck.isAtLeastS()) {
            final SettableFuture settableFuture = SettableFuture.create();
            final TaskExecutor mTaskExecutor = this.mTaskExecutor;
            mTaskExecutor.getMainThreadExecutor().execute(new ForegroundTask(this, settableFuture, 0));
            final SettableFuture field = settableFuture;
            final ForegroundTask followUp = new ForegroundTask(this, field, 1);
            final Executor backgroundExecutor = mTaskExecutor.getMainThreadExecutor();
            // The listener shares the future handed to variant 0, so variant 1 cannot run before
            // that future is completed.
            field.addListener(followUp, backgroundExecutor);
            return;
        }
        // Completes with a null value.
        this.mFuture.set(null);
    }

    static {
        TAG = Logger.tagWithPrefix("WorkForegroundRunnable");
    }
}
