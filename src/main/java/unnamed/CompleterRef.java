package unnamed;

import java.lang.ref.WeakReference;

/**
 * Holds the completer of a callback future weakly (androidx's SafeFuture keeps it the same way), so
 * a completer that the callback drops can be collected.
 */
public final class CompleterRef {
    public final WeakReference completerReference;

    public CompleterRef(Completer completer) {
        this.completerReference = new WeakReference<>(completer);
    }
}
