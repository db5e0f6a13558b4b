package unnamed;

import java.util.Arrays;

/**
 * Maps long keys to values using parallel arrays sorted by key, with binary-search lookup. Removed
 * entries are marked DELETED and compacted lazily while needsCompaction is set.
 */
public final class LongKeyedArrayMap implements Cloneable
{
    /**
     * Only the first size slots are in use, and their keys stay in ascending order.
     */
    public long[] keys;
    public Object[] values;
    public int size;
    public boolean needsCompaction;
    
    public LongKeyedArrayMap() {
        this(10);
    }
    
    /**
     * A capacity of 0 shares the empty arrays, and the first put grows them.
     */
    public LongKeyedArrayMap(final int n) {
        if (n == 0) {
            this.keys = new long[0];
            this.values = new Object[0];
            return;
        }
        // Round the byte size up to the next value of the form 2^k - 12
        int n2 = n * 8;
        // Worked example: n = 10 gives 80 bytes, and the first 2^k - 12 at or above that is 116 (k
        // = 7), so 116 / 8 = 14 slots.
        for (int i = 4; i < 32; ++i) {
            final int n3 = (1 << i) - 12;
            if (n2 <= n3) {
                n2 = n3;
                break;
            }
        }
        final int n4 = n2 / 8;
        this.keys = new long[n4];
        this.values = new Object[n4];
    }
    
    /**
     * Values are nulled so they can be collected. Keys are left in place because only size bounds
     * them.
     */
    public final void clear() {
        final int size = this.size;
        final Object[] values = this.values;
        for (int i = 0; i < size; ++i) {
            values[i] = null;
        }
        this.size = 0;
        this.needsCompaction = false;
    }
    
    @Override
    public final Object clone() throws CloneNotSupportedException {
        final LongKeyedArrayMap longKeyedArrayMap = (LongKeyedArrayMap)super.clone();
        // The arrays are copied so puts and removes on the clone don't affect this map. The stored
        // values themselves are shared.
        longKeyedArrayMap.keys = this.keys.clone();
        longKeyedArrayMap.values = this.values.clone();
        return longKeyedArrayMap;
    }
    
    /**
     * get does not compact. A DELETED slot and a missing key both return null, as does a stored
     * null.
     */
    public final Object get(final long n) {
        final int d = Arrays.binarySearch(this.keys, 0, this.size, n);
        if (d >= 0) {
            final Object o = this.values[d];
            if (o != DeletedMarker.DELETED) {
                return o;
            }
        }
        return null;
    }
    
    /**
     * Compacting first makes the returned index match keyAt and valueAt. A negative result is the
     * complement of the insertion point, as put relies on.
     */
    public final int indexOfKey(final long n) {
        if (this.needsCompaction) {
            final int size = this.size;
            final long[] keys = this.keys;
            final Object[] values = this.values;
            int i = 0;
            int n2 = 0;
            // Slides live entries left in order and nulls the vacated value slots.
            while (i < size) {
                final Object o = values[i];
                if (o != DeletedMarker.DELETED) {
                    if (i != n2) {
                        keys[n2] = keys[i];
                        values[n2] = o;
                        values[i] = null;
                    }
                    ++n2;
                }
                ++i;
            }
            this.needsCompaction = false;
            this.size = n2;
        }
        return Arrays.binarySearch(this.keys, 0, this.size, n);
    }
    
    public final long keyAt(final int n) {
        if (n >= 0) {
            final int size = this.size;
            if (n < size) {
                if (this.needsCompaction) {
                    final long[] keys = this.keys;
                    final Object[] values = this.values;
                    int i = 0;
                    int n2 = 0;
                    while (i < size) {
                        final Object o = values[i];
                        if (o != DeletedMarker.DELETED) {
                            if (i != n2) {
                                keys[n2] = keys[i];
                                values[n2] = o;
                                values[i] = null;
                            }
                            ++n2;
                        }
                        ++i;
                    }
                    this.needsCompaction = false;
                    this.size = n2;
                }
                return this.keys[n];
            }
        }
        // Reached for negative or too-large indexes. The 0L is returned only if reportOutOfRange
        // returns.
        Preconditions.reportOutOfRange("Expected index to be within 0..size()-1, but was " + n);
        return 0L;
    }
    
    public final void put(final long n, final Object o) {
        final Object b = DeletedMarker.DELETED;
        final int d = Arrays.binarySearch(this.keys, 0, this.size, n);
        // An existing key is overwritten in place, which also revives a DELETED slot.
        if (d >= 0) {
            this.values[d] = o;
            return;
        }
        // If the slot at the insertion point is DELETED, it is reused without shifting. The new
        // key lies between its neighbours, so order holds.
        int n2 = ~d;
        final int size = this.size;
        if (n2 < size) {
            final Object[] values = this.values;
            if (values[n2] == b) {
                this.keys[n2] = n;
                values[n2] = o;
                return;
            }
        }
        // Compaction happens only when the arrays are full, to reclaim deleted slots before
        // growing. Indexes shift, so the insertion point is recomputed.
        if (this.needsCompaction) {
            final long[] keys = this.keys;
            if (size >= keys.length) {
                final Object[] values = this.values;
                int i = 0;
                int n3 = 0;
                while (i < size) {
                    final Object o2 = values[i];
                    if (o2 != b) {
                        if (i != n3) {
                            keys[n3] = keys[i];
                            values[n3] = o2;
                            values[i] = null;
                        }
                        ++n3;
                    }
                    ++i;
                }
                this.needsCompaction = false;
                this.size = n3;
                n2 = ~Arrays.binarySearch(this.keys, 0, n3, n);
            }
        }
        final int size2 = this.size;
        if (size2 >= this.keys.length) {
            // Example: size 14 gives 15 * 8 = 120 bytes, rounded to 244, so the arrays grow to 30
            // slots.
            int n4 = (size2 + 1) * 8;
            for (int j = 4; j < 32; ++j) {
                final int n5 = (1 << j) - 12;
                if (n4 <= n5) {
                    n4 = n5;
                    break;
                }
            }
            final int n6 = n4 / 8;
            this.keys = Arrays.copyOf(this.keys, n6);
            this.values = Arrays.copyOf(this.values, n6);
        }
        // Entries from n2 upward are shifted one place right to open the slot.
        final int n7 = this.size - n2;
        if (n7 != 0) {
            final long[] keys2 = this.keys;
            final int n8 = n2 + 1;
            System.arraycopy(keys2, n2, keys2, n8, n7);
            final Object[] values2 = this.values;
            System.arraycopy(values2, n2, values2, n8, n7);
        }
        this.keys[n2] = n;
        this.values[n2] = o;
        ++this.size;
    }
    
    /**
     * remove only marks the slot. A missing or already-removed key is a no-op.
     */
    public final void remove(final long n) {
        final int d = Arrays.binarySearch(this.keys, 0, this.size, n);
        if (d >= 0) {
            final Object[] values = this.values;
            final Object o = values[d];
            final Object b = DeletedMarker.DELETED;
            if (o != b) {
                values[d] = b;
                this.needsCompaction = true;
            }
        }
    }
    
    /**
     * Compacts so that only live entries are counted.
     */
    public final int size() {
        if (this.needsCompaction) {
            final int size = this.size;
            final long[] keys = this.keys;
            final Object[] values = this.values;
            int i = 0;
            int n = 0;
            while (i < size) {
                final Object o = values[i];
                if (o != DeletedMarker.DELETED) {
                    if (i != n) {
                        keys[n] = keys[i];
                        values[n] = o;
                        values[i] = null;
                    }
                    ++n;
                }
                ++i;
            }
            this.needsCompaction = false;
            this.size = n;
        }
        return this.size;
    }
    
    public final Object valueAt(final int n) {
        if (n >= 0) {
            final int size = this.size;
            if (n < size) {
                if (this.needsCompaction) {
                    final long[] keys = this.keys;
                    final Object[] values = this.values;
                    int i = 0;
                    int n2 = 0;
                    while (i < size) {
                        final Object o = values[i];
                        if (o != DeletedMarker.DELETED) {
                            if (i != n2) {
                                keys[n2] = keys[i];
                                values[n2] = o;
                                values[i] = null;
                            }
                            ++n2;
                        }
                        ++i;
                    }
                    this.needsCompaction = false;
                    this.size = n2;
                }
                return this.values[n];
            }
        }
        Preconditions.reportOutOfRange("Expected index to be within 0..size()-1, but was " + n);
        return null;
    }
    
    @Override
    public final String toString() {
        // size() is called first so that compaction has already happened before the loop reads the
        // size field and the indexes.
        if (this.size() <= 0) {
            return "{}";
        }
        final StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = this.size, j = 0; j < i; ++j) {
            if (j > 0) {
                sb.append(", ");
            }
            sb.append(this.keyAt(j));
            sb.append('=');
            final Object value = this.valueAt(j);
            if (value != this) {
                sb.append(value);
            }
            else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
