package unnamed;

/** Runs a TaskOwner's work once posted to its scheduler (kind 4, from TaskDispatcher kind 19). */
public final class OwnerTask implements Runnable {
    public final int kind;
    public final TaskOwner owner;

    public OwnerTask(int kind, TaskOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.run();
    }
}
