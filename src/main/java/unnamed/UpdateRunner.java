package unnamed;

/** Library internal: runs an update block; the block registers its cleanups, which the caller runs after. */
public interface UpdateRunner {
    void run(UpdateBlock block);
}
