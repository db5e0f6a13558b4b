package unnamed;

/** A task run by a click (ClickDispatcher kind 21); the click throws after it returns. */
public interface PendingTask {
    void execute();
}
