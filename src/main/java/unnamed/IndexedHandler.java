package unnamed;

/** A kotlinx-coroutines internal handler that only carries its index (a shared constant in AppUtils). */
public final class IndexedHandler {
    public final int index;

    public IndexedHandler(int index) {
        this.index = index;
    }
}
