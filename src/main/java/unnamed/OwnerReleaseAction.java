package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Unlocks the lock that a resumed waiter holds when that resume is cancelled.
 */
public final class OwnerReleaseAction implements Function1<Throwable, Unit> {
    public final CoroutineLock lock;
    public final CancellableContinuationWrapper waiter;

    public OwnerReleaseAction(CoroutineLock lock, CancellableContinuationWrapper waiter) {
        this.lock = lock;
        this.waiter = waiter;
    }

    @Override
    public Unit invoke(Throwable cause) {
        lock.unlock();
        return Unit.INSTANCE;
    }
}
