package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.DisposableHandle;

public interface DelayedTaskScheduler
{
    /**
     * By default this delegates to the default Delay. Implementations may override it to
     * use their own timing.
     */
    default DisposableHandle scheduleDelayed(final long delay, final Runnable runnable, final CoroutineContext coroutineContext) {
        return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(delay, runnable, coroutineContext);
    }
    
    void resumeAfter(final long p0, final CancellableContinuation p1);
}
