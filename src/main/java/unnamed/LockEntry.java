package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** One per-key write lock of glide's disk cache and the number of threads that want it (TypedHolder.release). */
public class LockEntry {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
