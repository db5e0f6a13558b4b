package unnamed;

/** The empty state of a kotlinx-coroutines job (its internal Empty): only whether it is active. */
public final class StateFlag {
    public final boolean isActive;

    public StateFlag(boolean isActive) {
        this.isActive = isActive;
    }
}
