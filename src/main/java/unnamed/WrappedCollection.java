/*
 * A live List view over the values stored under one key of a MapBasedMultimap. Each mutation
 * updates the multimap's totalSize by the change in element count and keeps the map entry in step:
 * putIntoMap adds the entry when the view goes from empty to non-empty, removeIfEmpty drops it
 * when it empties. Reads first call refreshIfEmpty, so an empty view picks up a collection another
 * view has since stored under the key. Sub-lists keep a root ancestor, send map updates through it
 * and throw ConcurrentModificationException once its delegate has been replaced.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedCollection extends AbstractCollection implements List {
    public final Object key;
    public final MapBasedMultimap owner;
    /**
     * Assigned the same object as owner; methods use the two interchangeably.
     */
    public final MapBasedMultimap multimap;
    public Collection delegate;
    public final WrappedCollection ancestor;
    /**
     * The root's delegate at the time this sub-list was made; null for a root view.
     */
    public final Collection originalDelegate;

    public WrappedCollection(final MapBasedMultimap owner, final Object key, final List delegate, final WrappedCollection ancestor) {
        this.owner = owner;
        this.multimap = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
        Collection ancestorDelegate;
        if (ancestor == null) {
            ancestorDelegate = null;
        } else {
            ancestorDelegate = ancestor.delegate;
        }
        this.originalDelegate = ancestorDelegate;
    }

    /**
     * Walks to the root and stores the root's delegate, never a sub-list slice, under the key.
     */
    public final void putIntoMap() {
        final WrappedCollection ancestor = this.ancestor;
        if (ancestor != null) {
            ancestor.putIntoMap();
            return;
        }
        this.multimap.map.put(this.key, this.delegate);
    }

    @Override
    public final boolean add(final Object o) {
        this.refreshIfEmpty();
        // Emptiness is read before adding, so only the element that fills an empty view adds the
        // map entry; adding x to an empty view raises totalSize by 1 and stores the key.
        final boolean empty = this.delegate.isEmpty();
        final boolean add = this.delegate.add(o);
        if (add) {
            ++this.multimap.totalSize;
            if (empty) {
                this.putIntoMap();
            }
        }
        return add;
    }

    @Override
    public final boolean addAll(final int n, final Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        final int size = this.size();
        final boolean addAll = ((List)this.delegate).addAll(n, collection);
        if (addAll) {
            // Growth is new size minus old: 2 before and 5 after adds 3 to totalSize.
            final int n2 = this.delegate.size() - size;
            this.owner.totalSize += n2;
            if (size == 0) {
                this.putIntoMap();
            }
        }
        return addAll;
    }

    public final void refreshIfEmpty() {
        final WrappedCollection ancestor = this.ancestor;
        if (ancestor != null) {
            ancestor.refreshIfEmpty();
            // A sub-list first refreshes its root; if the root has since swapped in a different
            // collection, this slice is stale.
            if (ancestor.delegate != this.originalDelegate) {
                throw new ConcurrentModificationException();
            }
        }
        else if (this.delegate.isEmpty()) {
            final Collection collection = (Collection) this.multimap.map.get(this.key);
            if (collection != null) {
                this.delegate = collection;
            }
        }
    }

    /**
     * Only the root removes the key, and only when its own delegate is empty; a sub-list defers.
     */
    public final void removeIfEmpty() {
        final WrappedCollection ancestor = this.ancestor;
        if (ancestor != null) {
            ancestor.removeIfEmpty();
        }
        else if (this.delegate.isEmpty()) {
            this.multimap.map.remove(this.key);
        }
    }

    @Override
    public final void clear() {
        // size() refreshes first; a sub-list clears only its own range, and that many are
        // subtracted.
        final int size = this.size();
        if (size == 0) {
            return;
        }
        this.delegate.clear();
        final MapBasedMultimap multimap = this.multimap;
        multimap.totalSize -= size;
        this.removeIfEmpty();
    }

    @Override
    public final boolean contains(final Object o) {
        this.refreshIfEmpty();
        return this.delegate.contains(o);
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        this.refreshIfEmpty();
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity skips the refresh; otherwise equality is the delegate's.
        if (o == this) {
            return true;
        }
        this.refreshIfEmpty();
        return this.delegate.equals(o);
    }

    @Override
    public final Object get(final int n) {
        this.refreshIfEmpty();
        return ((List)this.delegate).get(n);
    }

    @Override
    public final int hashCode() {
        this.refreshIfEmpty();
        return this.delegate.hashCode();
    }

    @Override
    public final int indexOf(final Object o) {
        this.refreshIfEmpty();
        return ((List)this.delegate).indexOf(o);
    }

    @Override
    public final Iterator iterator() {
        this.refreshIfEmpty();
        // Iterators are WrappedListIterator instances bound to this view.
        return (Iterator)new WrappedListIterator(this);
    }

    @Override
    public final int lastIndexOf(final Object o) {
        this.refreshIfEmpty();
        return ((List)this.delegate).lastIndexOf(o);
    }

    @Override
    public final ListIterator listIterator() {
        this.refreshIfEmpty();
        return (ListIterator)new WrappedListIterator(this);
    }

    @Override
    public final boolean remove(final Object o) {
        this.refreshIfEmpty();
        final boolean remove = this.delegate.remove(o);
        if (remove) {
            final MapBasedMultimap multimap = this.multimap;
            --multimap.totalSize;
            this.removeIfEmpty();
        }
        return remove;
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        final int size = this.size();
        final boolean removeAll = this.delegate.removeAll(collection);
        if (removeAll) {
            // Here the difference is negative: 4 before and 1 after subtracts 3.
            final int n = this.delegate.size() - size;
            final MapBasedMultimap multimap = this.multimap;
            multimap.totalSize += n;
            this.removeIfEmpty();
        }
        return removeAll;
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        // Rejects a null argument with NullPointerException; an empty argument removes every
        // element.
        collection.getClass();
        final int size = this.size();
        final boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            final int n = this.delegate.size() - size;
            final MapBasedMultimap multimap = this.multimap;
            multimap.totalSize += n;
            this.removeIfEmpty();
        }
        return retainAll;
    }

    @Override
    public final Object set(final int n, final Object o) {
        this.refreshIfEmpty();
        // Replacing keeps the size, so no count or map update is needed.
        return ((List)this.delegate).set(n, o);
    }

    @Override
    public final int size() {
        this.refreshIfEmpty();
        return this.delegate.size();
    }

    @Override
    public final List subList(final int n, final int n2) {
        this.refreshIfEmpty();
        final List subList = ((List)this.delegate).subList(n, n2);
        WrappedCollection ancestor;
        // Sub-lists always point at the root, so a sub-list of a sub-list checks the same root
        // delegate; RandomAccess is preserved in the wrapper type.
        if ((ancestor = this.ancestor) == null) {
            ancestor = this;
        }
        Object o;
        if (subList instanceof RandomAccess) {
            o = new RandomAccessWrappedCollection(this.owner, this.key, subList, ancestor);
        }
        else {
            o = new WrappedCollection(this.owner, this.key, subList, ancestor);
        }
        return (List)o;
    }

    @Override
    public final String toString() {
        this.refreshIfEmpty();
        return this.delegate.toString();
    }

    @Override
    public final ListIterator listIterator(final int n) {
        this.refreshIfEmpty();
        return (ListIterator)new WrappedListIterator(this, n);
    }

    @Override
    public final Object remove(final int n) {
        this.refreshIfEmpty();
        // List.remove(int) either removes or throws, so the count drops without checking a result.
        final Object remove = ((List)this.delegate).remove(n);
        final MapBasedMultimap owner = this.owner;
        --owner.totalSize;
        this.removeIfEmpty();
        return remove;
    }

    @Override
    public final void add(final int n, final Object o) {
        this.refreshIfEmpty();
        final boolean empty = this.delegate.isEmpty();
        ((List)this.delegate).add(n, o);
        ++this.owner.totalSize;
        if (empty) {
            this.putIntoMap();
        }
    }

    @Override
    public final boolean addAll(final Collection collection) {
        // An empty argument returns false before size() or the map is touched.
        if (collection.isEmpty()) {
            return false;
        }
        final int size = this.size();
        final boolean addAll = this.delegate.addAll(collection);
        if (addAll) {
            final int n = this.delegate.size() - size;
            final MapBasedMultimap multimap = this.multimap;
            multimap.totalSize += n;
            if (size == 0) {
                this.putIntoMap();
            }
        }
        return addAll;
    }
}
