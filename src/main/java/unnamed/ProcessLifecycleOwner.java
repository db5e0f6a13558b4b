/*
 * Single process-wide lifecycle owner: activityResumed counts resumed activities and acts only
 * when the count reaches 1.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public Handler handler;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public int startedCounter;
    public int resumedCounter;
    public boolean firstResume = true;
    public boolean firstStop = true;

    public final TaskDispatcher delayedPauseRunnable = new TaskDispatcher(17, this);
    public final LifecycleTask initializationRunnable = new LifecycleTask(3, this);

    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    public final void activityResumed() {
        resumedCounter++;
        // On the 0-to-1 transition, the very first one dispatches ON_RESUME; later ones instead
        // cancel a pending delayed-pause runnable on the handler.
        if (resumedCounter == 1) {
            if (firstResume) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                firstResume = false;
            } else {
                Handler handler = this.handler;
                // Throws NullPointerException if no handler was assigned before a later 0-to-1
                // resume.
                handler.getClass();
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }

}
