/*
 * Wraps an iterator and passes each element through map. hasNext and remove go straight to the
 * source, so remove deletes the source element last returned.
 */
package unnamed;

import java.util.Iterator;

public abstract class MappingIterator implements Iterator {
    public final Iterator source;

    public MappingIterator(Iterator iterator) {
        // getClass() rejects a null source at construction.
        iterator.getClass();
        source = iterator;
    }

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        return map(source.next());
    }

    @Override
    public final void remove() {
        source.remove();
    }

    public abstract Object map(Object value);
}
