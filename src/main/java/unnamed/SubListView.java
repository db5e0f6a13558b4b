package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends AbstractImmutableList implements RandomAccess
{
    public final AbstractImmutableList source;
    public final int offset;
    public final int length;
    
    /**
     * Bounds are checked against the source size. The length is toIndex - offset; for example,
     * offset 2 and toIndex 5 give length 3.
     */
    public SubListView(final AbstractImmutableList source, final int offset, final int toIndex) {
        super(0);
        this.source = source;
        this.offset = offset;
        Checks.checkRange(offset, toIndex, source.size());
        this.length = toIndex - offset;
    }
    
    @Override
    public final Object get(final int n) {
        final int length = this.length;
        // The index is checked against this view's length, so source elements outside the view
        // cannot be reached.
        if (n < 0 || n >= length) {
            ExceptionThrowers.throwIndexOutOfBounds(Messages.format(n, length, "index: ", ", size: "));
            return null;
        }
        return this.source.get(n + this.offset);
    }
    
    @Override
    public final List subList(final int n, final int n2) {
        Checks.checkRange(n, n2, this.length);
        final int offset = this.offset;
        // Nested views point at the original source with the offsets added, so views never chain.
        return new SubListView(this.source, n + offset, offset + n2);
    }
    
    @Override
    public final int size() {
        return this.length;
    }
}
