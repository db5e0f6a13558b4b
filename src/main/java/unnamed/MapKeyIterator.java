package unnamed;

import androidx.collection.ArrayMap;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the keys of an ArrayMap by index, starting at the given index; remove deletes the key
 * last returned and steps the index back.
 */
public final class MapKeyIterator implements Iterator {
    public final ArrayMap map;
    public int index;
    public int size;
    public boolean canRemove;

    public MapKeyIterator(ArrayMap map, int index) {
        this.map = map;
        this.index = index;
        this.size = map.size();
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object key = map.keyAt(index);
        index++;
        canRemove = true;
        return key;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        index--;
        size--;
        canRemove = false;
        map.removeAt(index);
    }
}
