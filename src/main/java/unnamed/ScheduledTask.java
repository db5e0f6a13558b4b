package unnamed;

/** A task that TaskDispatcher type 1 runs. */
public interface ScheduledTask {
    void execute();
}
