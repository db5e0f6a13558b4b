/*
 * Holds a pair of values whose sides are exchanged while swapped is true.
 */
package unnamed;

public final class DualValueTracker {
    public int valueA;
    public int valueB;
    public int pendingA;
    public int pendingB;
    public int spanA;
    public int spanB;
    public boolean swapped;
    public boolean updated;

    public final void setPair(int pendingA, int pendingB) {
        this.pendingA = pendingA;
        this.pendingB = pendingB;
        // The raw pending pair and the updated flag are recorded even when neither value is
        // applied.
        updated = true;
        // Integer.MIN_VALUE marks an unset value.
        if (swapped) {
            if (pendingB != Integer.MIN_VALUE) {
                valueA = pendingB;
            }
            if (pendingA != Integer.MIN_VALUE) {
                valueB = pendingA;
                return;
            }
        } else {
            if (pendingA != Integer.MIN_VALUE) {
                valueA = pendingA;
            }
            if (pendingB != Integer.MIN_VALUE) {
                valueB = pendingB;
            }
        }
    }
}
