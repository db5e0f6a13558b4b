/*
 * Live Set view of an ArrayMap's keys. Every query and removal goes straight to the map, so
 * removing a key drops its value too. Adding throws, because a key alone carries no value. Nothing
 * is copied, so the view tracks later changes to the map.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final ArrayMap map;

    public MapKeySet(ArrayMap map2) {
        this.map = map2;
    }

    @Override
    public final boolean add(Object k) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Clears the whole map, values included.
     */
    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAll(collection);
    }

    /**
     * Two sets are equal when their sizes match and the map holds every element. A set whose
     * elements cannot be looked up, such as nulls or the wrong type, yields false instead of
     * throwing.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set)obj;
            try {
                int size = this.map.size();
                return size == set.size() && this.map.containsAll(set);
            } catch (NullPointerException unused) {
                return false;
            } catch (ClassCastException unused2) {
                return false;
            }
        }
        return false;
    }

    /**
     * Sums the key hashes, with a null key counting 0, as the Set contract requires; keys hashing
     * to 3 and 5 give 8.
     */
    @Override
    public final int hashCode() {
        int storeIndex = this.map.size() - 1;
        int hashCode = 0;

        while (true) {
            if (storeIndex < 0) {
                return hashCode;
            }
            Object keyAt = this.map.keyAt(storeIndex);

            if (keyAt != null) {
                hashCode += keyAt.hashCode();
            }
            storeIndex--;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapKeyIterator(this.map, 0);
    }

    /**
     * Looks the key up once and removes by index; returns false when the key is absent.
     */
    @Override
    public final boolean remove(Object obj) {
        int indexOf = this.map.indexOfKey(obj);
        if (indexOf >= 0) {
            this.map.removeAt(indexOf);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.map.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Object[] toArray() {
        int size = this.map.size();
        Object[] array = new Object[size];
        for (int i = 0; i < size; i++) {
            array[i] = this.map.keyAt(i);
        }
        return array;
    }

    /**
     * Allocates a new array of the same component type when the given one is too small. When it is
     * larger, the slot after the last key is set to null, so 2 keys in a length-5 array leave a[2]
     * null.
     */
    @Override
    public final Object[] toArray(Object[] a) {
        int i = this.map.size();
        if (a.length < i) {
            a = (Object[]) Array.newInstance(a.getClass().getComponentType(), i);
        }
        for (int index = 0; index < i; index++) {
            a[index] = this.map.keyAt(index);
        }
        if (a.length > i) {
            a[i] = null;
        }
        return a;
    }
}
