package unnamed;

/**
 * The completer side of a callback future; tag is the debug label that the callback answers and
 * that the pending future shows in its text.
 */
public final class Completer {
    public Object tag;
}
