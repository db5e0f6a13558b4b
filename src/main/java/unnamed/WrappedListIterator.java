/*
 * Walks the list in a WrappedCollection's delegate through that list's own ListIterator. Every
 * read and set first calls validateIterator, which compares the collection's current delegate with
 * the one captured at construction, by identity. remove and add also move the owner's totalSize by
 * one, so the count stays equal to the sum of its collections' sizes.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.ListIterator;

/**
 * Iterator of a WrappedCollection. It fails with ConcurrentModificationException once the
 * collection's delegate was replaced, and keeps the multimap's totalSize and map in step on remove
 * and add.
 */
public final class WrappedListIterator implements ListIterator {
    public final WrappedCollection collection;
    public final ListIterator delegateIterator;
    /**
     * Captured once. It is compared with == and not equals, so even an equal but different list
     * counts as a replacement.
     */
    public final Object originalDelegate;

    public WrappedListIterator(WrappedCollection collection) {
        // Starts before the first element, so the first next() returns element 0.
        this(collection, 0);
    }

    public WrappedListIterator(WrappedCollection collection, int index) {
        this.collection = collection;
        this.originalDelegate = collection.delegate;
        // The index goes straight to List.listIterator, so an index below 0 or above the list's
        // size throws IndexOutOfBoundsException here.
        this.delegateIterator = ((List) collection.delegate).listIterator(index);
    }

    public void validateIterator() {
        // refreshIfEmpty runs before the identity check, so a delegate it swaps in is caught by
        // the check at once.
        collection.refreshIfEmpty();
        if (collection.delegate != originalDelegate) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        validateIterator();
        return delegateIterator.hasNext();
    }

    @Override
    public Object next() {
        validateIterator();
        return delegateIterator.next();
    }

    @Override
    public boolean hasPrevious() {
        validateIterator();
        return delegateIterator.hasPrevious();
    }

    @Override
    public Object previous() {
        validateIterator();
        return delegateIterator.previous();
    }

    @Override
    public int nextIndex() {
        validateIterator();
        return delegateIterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        validateIterator();
        return delegateIterator.previousIndex();
    }

    @Override
    public void remove() {
        delegateIterator.remove();
        // removeIfEmpty runs after the removal, so removing the last element sees an empty
        // collection.
        collection.owner.totalSize--;
        collection.removeIfEmpty();
    }

    @Override
    public void set(Object value) {
        validateIterator();
        delegateIterator.set(value);
    }

    @Override
    public void add(Object value) {
        // Read before the add, because afterwards the collection is never empty: the first add to
        // an empty collection calls putIntoMap, and a second add skips it.
        boolean wasEmpty = collection.isEmpty();
        validateIterator();
        delegateIterator.add(value);
        collection.owner.totalSize++;
        if (wasEmpty) {
            collection.putIntoMap();
        }
    }
}
