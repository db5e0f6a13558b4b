package unnamed;

/** Wraps the TaskOwner whose work TaskDispatcher kind 19 posts to the owner's scheduler. */
public final class TaskWrapper {
    public TaskOwner owner;
}
