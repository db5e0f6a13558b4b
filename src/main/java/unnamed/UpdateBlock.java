package unnamed;

/** Library internal: an update block with the list it works on and the list its cleanups are collected in. */
public class UpdateBlock {
    public final java.util.List<?> list;
    public final java.util.List<?> cleanUps;
    public final Object continuation;

    public UpdateBlock(java.util.List<?> list, java.util.List<?> cleanUps, Object continuation) {
        this.list = list;
        this.cleanUps = cleanUps;
        this.continuation = continuation;
    }
}
