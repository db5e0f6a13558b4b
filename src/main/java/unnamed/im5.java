package unnamed;

/** Library internal: a reader that only keeps its kind. */
public class im5 implements rg3 {
    public final int kind;

    public im5(int kind) {
        this.kind = kind;
    }
}
