package unnamed;

/** A fixed set of locks that script runs of the Instagram sources can synchronize on. */
public final class ScriptLockPool {
    public final Object[] locks;

    public ScriptLockPool(int size) {
        locks = new Object[size];
        for (int i = 0; i < size; i++) {
            locks[i] = new Object();
        }
    }
}
