package unnamed;

/** Library internal: a reader that only keeps its kind. */
public class KindReader implements EntryReader {
    public final int kind;

    public KindReader(int kind) {
        this.kind = kind;
    }
}
