/*
 * Links player message targets into a doubly linked chain. Message 7 stores the given object as
 * prev, 8 stores it as next, and 10000 with a non-null object calls
 * SphericalSurfaceViews.handOver(); any other message is ignored. Each propagate method only
 * recurses along its link until a node has no neighbour.
 */
package unnamed;

import androidx.media3.exoplayer.PlayerMessage;

public final class ChainedMessageHandler implements PlayerMessage.Target {
    public ChainedMessageHandler prev;
    public ChainedMessageHandler next;

    public final void propagateFirst() {
        ChainedMessageHandler next = this.next;
        if (next != null) {
            next.propagateFirst();
        }
    }

    public final void propagateSecond() {
        ChainedMessageHandler next = this.next;
        if (next != null) {
            next.propagateSecond();
        }
    }

    public final void propagateBack() {
        ChainedMessageHandler prev = this.prev;
        if (prev != null) {
            prev.propagateBack();
        }
    }

    @Override
    public final void handleMessage(int what, Object obj) {
        if (what != 7) {
            if (what != 8) {
                if (what != 10000 || obj == null) {
                    return;
                }
                SphericalSurfaceViews.handOver();
                return;
            }
            next = (ChainedMessageHandler) obj;
            return;
        }
        prev = (ChainedMessageHandler) obj;
    }
}
