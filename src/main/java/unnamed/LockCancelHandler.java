package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cancellation handler of a lock waiter. Made from a lock and its waiter, it runs when the waiter's
 * resume is cancelled after it took the lock: it takes the lock for the waiter's owner and unlocks
 * it, so the lock is not left held. Made from a kind and an action, it runs the action.
 */
public final class LockCancelHandler implements Function1<Throwable, Unit> {
    public final CoroutineLock lock;
    public final CancellableContinuationWrapper waiter;
    public final Function1 action;

    public LockCancelHandler(CoroutineLock lock, CancellableContinuationWrapper waiter) {
        this.lock = lock;
        this.waiter = waiter;
        this.action = null;
    }

    public LockCancelHandler(int kind, Function1 action) {
        this.lock = null;
        this.waiter = null;
        this.action = action;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (action != null) {
            action.invoke(cause);
            return Unit.INSTANCE;
        }
        CoroutineLock.OWNER.set(lock, null);
        lock.unlock();
        return Unit.INSTANCE;
    }
}
