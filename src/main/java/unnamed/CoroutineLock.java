package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The owner state of a coroutine mutex that a CancellableContinuationWrapper waiter takes over
 * (kotlinx's MutexImpl keeps it private): owner is who holds the lock, NO_OWNER while it is free.
 * A waiter that gets the lock sets owner through OWNER; unlock frees it again.
 */
public class CoroutineLock {
    public static final Object NO_OWNER = new Object();
    public static final AtomicReferenceFieldUpdater OWNER =
            AtomicReferenceFieldUpdater.newUpdater(CoroutineLock.class, Object.class, "owner");

    public volatile Object owner = NO_OWNER;

    public void unlock() {
        OWNER.set(this, NO_OWNER);
    }
}
