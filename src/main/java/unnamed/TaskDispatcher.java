/*
 * Packs a deferred action into a Runnable. taskType picks a case in run, which casts target to the
 * type that case expects and acts on it once; a target of the wrong type makes run throw
 * ClassCastException. Most cases forward to a single method on the target. The longer ones drain a
 * serial task queue one task at a time, show a dialog after premium is granted, dispatch
 * process-wide pause and stop events, persist a string queue to SharedPreferences, step a side
 * sheet's settling and release a video surface.
 */
package unnamed;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.os.HandlerThread;
import android.os.Trace;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.Window;

import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.inmobi.ads.InMobiAudio;
import com.ironsource.Ge;
import com.ironsource.Ue;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.tiktok.appevents.DeeplinkCallbackWrapper;
import com.tiktok.appevents.TTAppEventLogger;

import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;
import uet.video.downloader.videodownloader.threads.ui.fqa.HowToUserVPNActivity;
import uet.video.downloader.videodownloader.threads.ui.premium.PremiumActivity4;
import uet.video.downloader.videodownloader.threads.ui.premium.PremiumFirstOpenActivity;

// Runs one of several deferred actions on target, selected by taskType.
public final class TaskDispatcher implements Runnable {
    /**
     * Values 0 to 28 select a case. Any other value falls to default, which expects a
     * TextInputLayout.
     */
    public final int taskType;

    public final Object target;

    public TaskDispatcher(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.taskType) {
            case 0:
                Ge.i((Ue) target);
                return;
            case 1:
                ((ScheduledTask) target).execute();
                return;
            case 2:
                HowToUserVPNActivity howToActivity = (HowToUserVPNActivity) target;
                // Shows an ad for this activity, passing an ActivityResultTask with code 13 that
                // wraps the same activity.
                App.adManager.showAd(howToActivity, new ActivityResultTask(13, howToActivity));
                return;
            case 3:
                InMobiAudio.a((InMobiAudio) target);
                return;
            case 4:
                ((CallCounter) target).count++;
                return;
            case 5:
                final DispatchRunnable dispatchRunnable = (DispatchRunnable) target;
                Trace.beginSection("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback");
                // endSection runs on both paths, so the trace section stays balanced. If
                // endSection fails while a callback error is in flight, that failure is attached
                // as suppressed and the callback error is rethrown.
                try {
                    dispatchRunnable.run();
                } catch (Throwable e) {
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                Trace.endSection();
                return;
            case 6:
                TrafficInfoTask trafficInfoTask = (TrafficInfoTask) target;
                // A RuntimeException from building or logging the traffic info is logged and
                // swallowed, so it never escapes run.
                try {
                    TrafficRequest trafficRequest = trafficInfoTask.request;
                    trafficRequest.logger.logTrafficInfo(trafficRequest.sourceId, trafficInfoTask.buildTrafficInfo());
                    return;
                } catch (RuntimeException error) {
                    Log.i("mm2", "Error while trying to log CronetTrafficInfo: ", error);
                    return;
                }
            case 7:
                final SerialExecutor serialExecutor = (SerialExecutor) target;
                final ArrayDeque<Runnable> arrayDeque = serialExecutor.queue;
                Runnable runnable;
                // running is read and written only under the queue's monitor. If a drain is
                // already in progress, this run exits, so two drains started through this case
                // never overlap.
                synchronized (arrayDeque) {
                    if (serialExecutor.running) {
                        return;
                    }
                    runnable = serialExecutor.queue.pollFirst();
                    // running becomes true only when a task was taken, so an empty queue leaves it
                    // false.
                    serialExecutor.running = runnable != null;
                }
                while (runnable != null) {
                    try {
                        // Each task runs without the lock held, so the queue stays unlocked while
                        // the task executes.
                        runnable.run();
                    } catch (Throwable failure) {
                        // On failure, running is cleared and a fresh drainTask is handed to the
                        // executor, so tasks still queued get another drain. A rejected submission
                        // is ignored, and the original failure is rethrown.
                        synchronized (serialExecutor.queue) {
                            serialExecutor.running = false;
                            try {
                                serialExecutor.executor.execute(serialExecutor.drainTask);
                            } catch (RejectedExecutionException unused2) {
                            }
                        }
                        throw failure;
                    }
                    synchronized (serialExecutor.queue) {
                        // Example: with queue [A, B], A runs, then B is polled and runs. The next
                        // poll returns null, running turns false and the loop ends.
                        runnable = serialExecutor.queue.pollFirst();
                        serialExecutor.running = runnable != null;
                    }
                }
                return;
            case 8:
                LevelPlayNativeAd.c((LevelPlayNativeAd) target);
                return;
            case 9:
                StreamConsumer.consume((ByteArrayInputStream) target);
                return;
            case 10:
                ((PendingCompletion) target).complete();
                return;
            case 11:
                MaterialButton materialButton = (MaterialButton) target;
                // invalidate schedules a redraw of the button.
                materialButton.invalidate();
                return;
            case 12:
                MoreOfferContainerView.b((MoreOfferContainerView) target);
                return;
            case 13:
                RetryListener retryListener = (RetryListener) target;
                RetryCallback retryCallback = (RetryCallback) retryListener.callback;
                // A null callback makes this case do nothing. Otherwise the request and view are
                // passed with true as the last argument.
                if (retryCallback != null) {
                    retryCallback.onRetry((RetryRequest) retryListener.request, (View) retryListener.view, true);
                    return;
                }
                return;
            case 14:
                ((StateUpdater) target).update();
                return;
            case 15:
                final PremiumActivity4 premiumActivity4 = (PremiumActivity4) target;
                // Nothing happens if the activity is finishing, so no dialog is attached to a
                // closing window.
                if (premiumActivity4.isFinishing()) {
                    return;
                }
                // The premium flag is saved before the dialog is built, so it persists even if
                // showing the dialog fails.
                AppPrefs.setPremium(premiumActivity4, true);
                View inflate = LayoutInflater.from(premiumActivity4.getApplicationContext()).inflate(R.layout.congratunation, null, false);
                DialogBuilder dialogBuilder = new DialogBuilder(premiumActivity4);
                // cancelable is cleared before create, so the built dialog picks up that setting.
                dialogBuilder.params.cancelable = false;
                dialogBuilder.setView(inflate);
                final Dialog create = dialogBuilder.create();
                inflate.findViewById(R.id.oki).setOnClickListener(new ClickHandler(premiumActivity4, 6, create));
                Window window = create.getWindow();
                // Throws NullPointerException if the dialog has no window.
                Objects.requireNonNull(window);
                // Color 0 has zero alpha, so the window background is transparent and only the
                // inflated layout is visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
                create.show();
                return;
            case 16:
                // Same flow as case 15 for this activity; only the ClickHandler code differs, 7
                // instead of 6.
                final PremiumFirstOpenActivity premiumFirstOpenActivity = (PremiumFirstOpenActivity) target;
                if (premiumFirstOpenActivity.isFinishing()) {
                    return;
                }
                AppPrefs.setPremium(premiumFirstOpenActivity, true);
                View inflate2 = LayoutInflater.from(premiumFirstOpenActivity.getApplicationContext()).inflate(R.layout.congratunation, null, false);
                DialogBuilder dialogBuilder2 = new DialogBuilder(premiumFirstOpenActivity);
                dialogBuilder2.params.cancelable = false;
                dialogBuilder2.setView(inflate2);
                final Dialog create2 = dialogBuilder2.create();
                inflate2.findViewById(R.id.oki).setOnClickListener(new ClickHandler(premiumFirstOpenActivity, 7, create2));
                Window window2 = create2.getWindow();
                Objects.requireNonNull(window2);
                window2.setBackgroundDrawable(new ColorDrawable(0));
                create2.show();
                return;
            case 17:
                ProcessLifecycleOwner lifecycleTracker = (ProcessLifecycleOwner) target;
                LifecycleRegistry lifecycleDispatcher = lifecycleTracker.registry;
                // Example: when both counters are 0, ON_PAUSE is dispatched and then ON_STOP. When
                // resumedCounter is 0 and startedCounter is 1, only ON_PAUSE is sent. ON_STOP also
                // requires firstResume, which this branch sets.
                if (lifecycleTracker.resumedCounter == 0) {
                    lifecycleTracker.firstResume = true;
                    lifecycleDispatcher.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleTracker.startedCounter == 0 && lifecycleTracker.firstResume) {
                    lifecycleDispatcher.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleTracker.firstStop = true;
                    return;
                }
                return;
            case 18:
                ((PendingNotifier) target).notifyPending();
                return;
            case 19:
                TaskOwner taskOwner = ((TaskWrapper) target).owner;
                // The owner's work is posted to its scheduler as OwnerTask code 4 rather than run
                // inline.
                taskOwner.scheduler.post(new OwnerTask(4, taskOwner));
                return;
            case 20:
                ((HandlerThread) target).quit();
                return;
            case 21:
                DispatchHolder dispatchHolder = (DispatchHolder) target;
                // The deque's monitor is held while it is read, so code that also locks it cannot
                // change it mid-snapshot.
                synchronized ((ArrayDeque) dispatchHolder.second) {
                    SharedPreferences.Editor edit = ((SharedPreferences) dispatchHolder.first).edit();
                    StringBuilder sb = new StringBuilder();
                    Iterator it = ((ArrayDeque) dispatchHolder.second).iterator();
                    while (it.hasNext()) {
                        // Each entry is followed by a comma, so [a, b] is stored as "a,b,".
                        sb.append((String) it.next()).append(",");
                    }
                    // commit writes synchronously on this thread, and its boolean result is
                    // ignored.
                    edit.putString("topic_operation_queue", sb.toString()).commit();
                }
                return;
            case 22:
                final SettleTracker settleTracker = (SettleTracker) target;
                settleTracker.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTracker.behavior;
                ViewDragHelper dragHelper = sideSheetBehavior.viewDragHelper;
                // If there is no drag helper or it has finished settling, the sheet moves to
                // targetState only while its state is 2. If it is still settling, settleTo
                // continues toward the same targetState.
                if (dragHelper == null || !dragHelper.continueSettling(true)) {
                    if (sideSheetBehavior.state == 2) {
                        sideSheetBehavior.setStateInternal(settleTracker.targetState);
                        return;
                    }
                    return;
                }
                settleTracker.settleTo(settleTracker.targetState);
                return;
            case 23:
                VideoSurfaceManager videoSurfaceManager = (VideoSurfaceManager) target;
                Surface surface = videoSurfaceManager.surface;
                // Listeners get a null surface before anything is released, so none keeps using a
                // released surface.
                if (surface != null) {
                    Iterator iterator = videoSurfaceManager.listeners.iterator();
                    while (iterator.hasNext()) {
                        ((SurfaceListener) iterator.next()).target.setVideoSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = videoSurfaceManager.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a second run a no-op.
                videoSurfaceManager.surfaceTexture = null;
                videoSurfaceManager.surface = null;
                return;
            case 24:
                ThrottledCall throttledCall = (ThrottledCall) target;
                // The timestamp is stored before invoke, so it is recorded even if the call
                // throws.
                ThrottleGate.lastTimestamp = System.currentTimeMillis();
                throttledCall.target.invoke();
                return;
            case 25:
                ((LazyLoader) target).load();
                return;
            case 26:
                ((TaskCallbackDispatcher) target).onPostLoaded((ThreadsPost) null);
                return;
            case 27:
                ((ViewUpdater) target).notifyUpdate();
                return;
            case 28:
                TTAppEventLogger.g((DeeplinkCallbackWrapper) target);
                return;
            default:
                TextInputLayout textInputLayout = (TextInputLayout) target;
                textInputLayout.getEditText().requestLayout();
                return;
        }
    }
}
