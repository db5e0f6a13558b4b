package unnamed;

import java.util.Iterator;

/**
 * Walks a LinkedEntryMap from start to expectedEnd: kind 0 along next links, any other kind along
 * previous links. Removals reported while it runs move its position and end past the removed entry,
 * so iterating while removing neither skips nor repeats an entry.
 */
public final class EntryIterator implements Iterator, EntryRemovalObserver {
    public final int kind;
    public LinkedEntry next;
    public LinkedEntry expectedEnd;

    public EntryIterator(LinkedEntry start, LinkedEntry expectedEnd, int kind) {
        this.next = start;
        this.expectedEnd = expectedEnd;
        this.kind = kind;
    }

    public LinkedEntry forward(LinkedEntry entry) {
        return kind == 0 ? entry.next : entry.previous;
    }

    public LinkedEntry backward(LinkedEntry entry) {
        return kind == 0 ? entry.previous : entry.next;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        LinkedEntry result = next;
        next = nextNode();
        return result;
    }

    public LinkedEntry nextNode() {
        if (next == expectedEnd || expectedEnd == null) {
            return null;
        }
        return forward(next);
    }

    @Override
    public void onEntryRemoved(LinkedEntry entry) {
        if (expectedEnd == entry && entry == next) {
            next = null;
            expectedEnd = null;
        }
        if (expectedEnd == entry) {
            expectedEnd = backward(expectedEnd);
        }
        if (next == entry) {
            next = nextNode();
        }
    }
}
