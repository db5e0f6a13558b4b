package unnamed;

import androidx.work.ForegroundInfo;
import androidx.work.Logger;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * The two steps of WorkForegroundRunnable for expedited work before Android 12. Kind 0 asks the
 * worker for its foreground info into future, unless the run was cancelled. Kind 1 hands that info
 * to the foreground updater and completes the run with the update's result; missing info or any
 * failure completes it with the exception.
 */
public final class ForegroundTask implements Runnable {
    public final WorkForegroundRunnable runnable;
    public final SettableFuture future;
    public final int kind;

    public ForegroundTask(WorkForegroundRunnable runnable, SettableFuture future, int kind) {
        this.runnable = runnable;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            if (!runnable.mFuture.isCancelled()) {
                future.setFuture(runnable.mWorker.getForegroundInfoAsync());
            } else {
                future.cancel(true);
            }
            return;
        }
        try {
            ForegroundInfo info = (ForegroundInfo) future.get();
            if (info == null) {
                throw new IllegalStateException("Worker was marked important (" + runnable.mWorkSpec.workerClassName + ") but did not provide ForegroundInfo");
            }
            Logger.get().debug(WorkForegroundRunnable.TAG, "Updating notification for " + runnable.mWorkSpec.workerClassName);
            runnable.mFuture.setFuture(runnable.mForegroundUpdater.setForegroundAsync(runnable.mContext, runnable.mWorker.getId(), info));
        } catch (Throwable t) {
            runnable.mFuture.setException(t);
        }
    }
}
