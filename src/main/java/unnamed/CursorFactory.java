package unnamed;

/**
 * The factory that LongCursor shares through its FACTORY field; kind tells which cursors it makes.
 */
public final class CursorFactory {
    public final int kind;

    public CursorFactory(int kind) {
        this.kind = kind;
    }
}
