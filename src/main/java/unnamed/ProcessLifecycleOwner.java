package unnamed;

import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleHost {
    public Handler handler;
    public final LifecycleTracker registry = new LifecycleTracker(this);
    public int startedCounter;
    public int resumedCounter;
    public boolean firstResume = true;
    public boolean firstStop = true;

    public final TaskDispatcher delayedPauseRunnable = new TaskDispatcher(17, this);
    public final LifecycleTask initializationRunnable = new LifecycleTask(3, this);

    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    public final void activityResumed() {
        resumedCounter++;
        if (resumedCounter == 1) {
            if (firstResume) {
                registry.handleEvent(LifecycleEvent.ON_RESUME);
                firstResume = false;
            } else {
                Handler handler = this.handler;
                handler.getClass();
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    @Override
    public final LifecycleBase getLifecycle() {
        return registry;
    }

}
