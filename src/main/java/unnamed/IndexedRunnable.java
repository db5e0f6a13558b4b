/*
 * Runnable that does one of two things when run. If it was built with a start-up callback, it
 * reports a result to that callback. Otherwise it passes executorJob to one of four static calls
 * picked by kind. The callback check runs first, so kind matters only for instances that have no
 * callback.
 */
package unnamed;

import androidx.webkit.StartUpLocation;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.vungle.ads.internal.AnalyticsClient;

import java.util.List;

/**
 * kind selects the static call made with executorJob. 0, 1 and 2 each map to a fixed call.
 * Made with a start-up callback instead (androidx.webkit's start-up fallback), it hands that
 * callback a result whose figures are all unknown (null).
 */
public final class IndexedRunnable implements Runnable {

    /**
     * Stays null when the instance is made with the callback constructor.
     */
    public final com.vungle.ads.internal.executor.j executorJob;
    public final int kind;

    public IndexedRunnable(com.vungle.ads.internal.executor.j executorJob, int kind) {
        this.kind = kind;
        this.executorJob = executorJob;
    }

    /**
     * Declared as Object but cast to WebViewCompat.WebViewStartUpCallback in run, so any other
     * type there throws ClassCastException when the task runs.
     */
    public Object startUpCallback;

    public IndexedRunnable(int kind, Object startUpCallback) {
        // Chains to the first constructor so kind is still set, but executorJob is null. Only the
        // non-null callback keeps the switch from receiving that null job.
        this(null, kind);
        this.startUpCallback = startUpCallback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        com.vungle.ads.internal.executor.j job = this.executorJob;
        // Tested before the switch, so a callback instance never reaches the job calls, whatever
        // its kind.
        if (startUpCallback != null) {
            ((WebViewCompat.WebViewStartUpCallback) startUpCallback).onSuccess(new WebViewStartUpResult() {
                public Long getTotalTimeInUiThreadMillis() { return null; }
                public Long getMaxTimePerTaskInUiThreadMillis() { return null; }
                public List<StartUpLocation> getUiThreadBlockingStartUpLocations() { return null; }
                public List<StartUpLocation> getNonUiThreadBlockingStartUpLocations() { return null; }
            });
            return;
        }
        switch (kind) {
            case 0:
                AnalyticsClient.a(job);
                break;
            case 1:
                com.vungle.ads.internal.executor.j.c(job);
                break;
            case 2:
                com.vungle.ads.internal.executor.j.a(job);
                break;
            // Any kind other than 0, 1 or 2 lands here, negative values included.
            default:
                com.vungle.ads.internal.executor.j.b(job);
                break;
        }
    }
}
