package unnamed;

/**
 * A selection made for an owner; DispatchRunnable's default kind applies it to the owner's
 * selection state.
 */
public class SelectionTask {
    public final Owner owner;

    public SelectionTask(Owner owner) {
        this.owner = owner;
    }

    /** What holds the selection state. */
    public static class Owner {
        public Object state;
    }
}
