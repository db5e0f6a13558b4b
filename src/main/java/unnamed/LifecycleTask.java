package unnamed;

/**
 * ProcessLifecycleOwner's activity-initialization listener (kind 3), holding its owner in target.
 * Nothing in the app registers it, so it only keeps the owner it was made for.
 */
public final class LifecycleTask {
    public final int kind;
    public final Object target;

    public LifecycleTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
