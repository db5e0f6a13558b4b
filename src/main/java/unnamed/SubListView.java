/*
 * Read-only window over source from offset up to but excluding toIndex. get shifts indexes by
 * offset, and subList builds another window directly on the same source, so nested views never
 * chain. Bounds are checked against the source size only at construction, and later changes to
 * source show through the view.
 */
package unnamed;

import kotlin.collections.AbstractList;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends AbstractList implements RandomAccess
{
    public final List source;
    public final int offset;
    public final int length;
    
    public SubListView(final List source, final int offset, final int toIndex) {
        super();
        this.source = source;
        this.offset = offset;
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(offset, toIndex, source.size());
        this.length = toIndex - offset;
    }
    
    @Override
    public final Object get(final int n) {
        final int length = this.length;
        // An out-of-range n makes checkElementIndex throw IndexOutOfBoundsException, so the null
        // return is not reached.
        if (n < 0 || n >= length) {
            AbstractList.Companion.checkElementIndex$kotlin_stdlib(n, length);
            return null;
        }
        return this.source.get(n + this.offset);
    }
    
    @Override
    public final List subList(final int n, final int n2) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(n, n2, this.length);
        final int offset = this.offset;
        return new SubListView(this.source, n + offset, offset + n2);
    }
    
    @Override
    public final int getSize() {
        return this.length;
    }
}
