package unnamed;

/** Library internal: holds the executor it is given. */
public class fw0 {
    public final java.util.concurrent.Executor executor;

    public fw0(java.util.concurrent.Executor executor) {
        this.executor = executor;
    }
}
