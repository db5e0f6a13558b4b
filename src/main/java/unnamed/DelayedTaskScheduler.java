package unnamed;

public interface DelayedTaskScheduler
{
    /**
     * By default this delegates to DefaultDispatcher.INSTANCE. Implementations may override it to
     * use their own timing.
     */
    default Cancellable2 scheduleDelayed(final long delay, final Runnable runnable, final CoroutineContext coroutineContext) {
        return DefaultDispatcher.INSTANCE.scheduleDelayed(delay, runnable, coroutineContext);
    }
    
    void resumeAfter(final long p0, final Continuation2 p1);
}
