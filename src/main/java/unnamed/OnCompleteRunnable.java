package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Wraps the step to take after an interstitial. Ad callbacks may arrive on any thread, so the step
 * is posted to the main thread; a null step does nothing.
 */
public final class OnCompleteRunnable implements Runnable {
    public final Runnable next;

    public OnCompleteRunnable(Runnable next) {
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            new Handler(Looper.getMainLooper()).post(next);
        }
    }
}
