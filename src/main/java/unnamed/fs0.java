package unnamed;

/** Library internal: an update block with the list it works on and the list its cleanups are collected in. */
public class fs0 {
    public final java.util.List<?> list;
    public final java.util.List<?> cleanUps;
    public final Object continuation;

    public fs0(java.util.List<?> list, java.util.List<?> cleanUps, Object continuation) {
        this.list = list;
        this.cleanUps = cleanUps;
        this.continuation = continuation;
    }
}
