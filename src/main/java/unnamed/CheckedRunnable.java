package unnamed;

/** A task of cronet's Java request that may throw; the caller turns a throw into a request error. */
public interface CheckedRunnable {
    void runChecked() throws Exception;
}
