package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;

public final class WorkForegroundRunnable implements Runnable {
    public static final String TAG;
    public final SettableFuture mFuture;
    public final ForegroundUpdater mForegroundUpdater;
    public final Context mContext;
    public final DispatchHolder mTaskExecutor;
    public final WorkSpec mWorkSpec;
    public final ListenableWorker mWorker;

    public WorkForegroundRunnable(final Context mContext, final WorkSpec mWorkSpec, final ListenableWorker mWorker, final ForegroundUpdater mForegroundUpdater, final DispatchHolder mTaskExecutor) {
        this.mFuture = new SettableFuture();
        this.mContext = mContext;
        this.mWorkSpec = mWorkSpec;
        this.mWorker = mWorker;
        this.mForegroundUpdater = mForegroundUpdater;
        this.mTaskExecutor = mTaskExecutor;
    }

    @Override
    public final void run() {
        if (mWorkSpec.expedited && !VersionCheck.isAtLeastS()) {
            final SettableFuture settableFuture = new SettableFuture();
            final DispatchHolder mTaskExecutor = this.mTaskExecutor;
            ((BackgroundExecutor) mTaskExecutor.tertiary).execute(new ForegroundTask(this, settableFuture, 0));
            final SettableFuture field = settableFuture;
            final ForegroundTask followUp = new ForegroundTask(this, field, 1);
            final BackgroundExecutor backgroundExecutor = (BackgroundExecutor) mTaskExecutor.tertiary;
            field.addListener(followUp, backgroundExecutor);
            return;
        }
        this.mFuture.set(null);
    }

    static {
        TAG = Logger2.tagWithPrefix("WorkForegroundRunnable");
    }
}
