/*
 * Sorted map from long keys to objects, kept in two parallel arrays with keys[0..size) ascending
 * so every lookup is a binary search. remove only swaps the value for DeletedMarker.DELETED and
 * sets needsCompaction. size(), indexOfKey, keyAt and valueAt first squeeze live entries to the
 * front, so their indexes count live entries only. put reuses a deleted slot at the insertion
 * point, compacts before growing when full, and otherwise shifts the tail right. Capacity is
 * rounded so that slots * 8 lands on the next 2^k - 12.
 */
package unnamed;

import java.util.Arrays;

public final class LongKeyedArrayMap implements Cloneable
{
    /**
     * Ascending within [0, size). Deleted slots keep their key, so the order holds and binary
     * search works before compaction.
     */
    public long[] keys;
    /**
     * Parallel to keys. A slot holding DELETED is a removed entry awaiting compaction, and slots
     * from size onward are never read by any lookup.
     */
    public Object[] values;
    /**
     * Counts used slots, deleted ones included, until the next compaction; size() returns the live
     * count.
     */
    public int size;
    /**
     * Set by remove when it marks a slot, and cleared by compaction and by clear.
     */
    public boolean needsCompaction;
    
    public LongKeyedArrayMap() {
        this(10);
    }
    
    public LongKeyedArrayMap(final int initialCapacity) {
        // A zero request allocates empty arrays. The first put then grows them: (0 + 1) * 8 = 8
        // rounds up to 2^5 - 12 = 20 bytes, which gives 2 slots.
        if (initialCapacity == 0) {
            this.keys = new long[0];
            this.values = new Object[0];
            return;
        }
        // Round the byte size up to the next value of the form 2^k - 12
        int bytes = initialCapacity * 8;
        // Worked example: initialCapacity = 10 gives 80 bytes, and the first 2^k - 12 at or above
        // that is 116 (k = 7), so 116 / 8 = 14 slots.
        for (int i = 4; i < 32; ++i) {
            final int candidate = (1 << i) - 12;
            if (bytes <= candidate) {
                bytes = candidate;
                break;
            }
        }
        final int slots = bytes / 8;
        this.keys = new long[slots];
        this.values = new Object[slots];
    }
    
    /**
     * Nulls only values[0..size) so the objects can be collected. Keys stay as they are because
     * size 0 hides them, and capacity is kept.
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
        // super.clone copies size and needsCompaction. The arrays are cloned so puts and removes
        // on the copy leave this map alone, but the stored value objects are shared.
        final LongKeyedArrayMap longKeyedArrayMap = (LongKeyedArrayMap)super.clone();
        longKeyedArrayMap.keys = this.keys.clone();
        longKeyedArrayMap.values = this.values.clone();
        return longKeyedArrayMap;
    }
    
    /**
     * Does not compact. Binary search over all used slots can still hit a removed key, and its
     * DELETED value is reported as null, just like a missing key or a stored null.
     */
    public final Object get(final long key) {
        final int index = Arrays.binarySearch(this.keys, 0, this.size, key);
        if (index >= 0) {
            final Object value = this.values[index];
            if (value != DeletedMarker.DELETED) {
                return value;
            }
        }
        return null;
    }
    
    /**
     * Compacts first, so the result is a live-entry index usable with keyAt and valueAt. A
     * negative result is -(insertion point) - 1, as Arrays.binarySearch defines.
     */
    public final int indexOfKey(final long key) {
        if (this.needsCompaction) {
            final int size = this.size;
            final long[] keys = this.keys;
            final Object[] values = this.values;
            int i = 0;
            int live = 0;
            // Two-pointer pass in which live trails i, copying each surviving entry down and
            // nulling the vacated value slot. For values [a, DELETED, b] with size 3, b moves to
            // slot 1 and size becomes 2.
            while (i < size) {
                final Object value = values[i];
                if (value != DeletedMarker.DELETED) {
                    if (i != live) {
                        keys[live] = keys[i];
                        values[live] = value;
                        values[i] = null;
                    }
                    ++live;
                }
                ++i;
            }
            this.needsCompaction = false;
            this.size = live;
        }
        return Arrays.binarySearch(this.keys, 0, this.size, key);
    }
    
    /**
     * An out-of-range index goes to Preconditions.reportOutOfRange, and 0 is returned if that call
     * returns.
     */
    public final long keyAt(final int index) {
        if (index >= 0) {
            final int size = this.size;
            if (index < size) {
                if (this.needsCompaction) {
                    final long[] keys = this.keys;
                    final Object[] values = this.values;
                    int i = 0;
                    int live = 0;
                    while (i < size) {
                        final Object value = values[i];
                        if (value != DeletedMarker.DELETED) {
                            if (i != live) {
                                keys[live] = keys[i];
                                values[live] = value;
                                values[i] = null;
                            }
                            ++live;
                        }
                        ++i;
                    }
                    this.needsCompaction = false;
                    this.size = live;
                }
                return this.keys[index];
            }
        }
        Preconditions.reportOutOfRange("Expected index to be within 0..size()-1, but was " + index);
        return 0L;
    }
    
    /**
     * When the key is present its value is replaced in place, even if the slot holds DELETED. That
     * revives the entry while leaving needsCompaction set.
     */
    public final void put(final long key, final Object value) {
        final Object deleted = DeletedMarker.DELETED;
        final int found = Arrays.binarySearch(this.keys, 0, this.size, key);
        if (found >= 0) {
            this.values[found] = value;
            return;
        }
        // ~found is the insertion point. When that slot is a deleted entry of the next larger key,
        // writing the new key there keeps the order, so no shift or growth is needed.
        int insertAt = ~found;
        final int size = this.size;
        if (insertAt < size) {
            final Object[] values = this.values;
            if (values[insertAt] == deleted) {
                this.keys[insertAt] = key;
                values[insertAt] = value;
                return;
            }
        }
        // Compaction is tried before growing only when the arrays are full. The insertion point is
        // then recomputed because entries have moved.
        if (this.needsCompaction) {
            final long[] keys = this.keys;
            if (size >= keys.length) {
                final Object[] values = this.values;
                int i = 0;
                int live = 0;
                while (i < size) {
                    final Object current = values[i];
                    if (current != deleted) {
                        if (i != live) {
                            keys[live] = keys[i];
                            values[live] = current;
                            values[i] = null;
                        }
                        ++live;
                    }
                    ++i;
                }
                this.needsCompaction = false;
                this.size = live;
                insertAt = ~Arrays.binarySearch(this.keys, 0, live, key);
            }
        }
        final int size2 = this.size;
        if (size2 >= this.keys.length) {
            // Grows to hold size + 1 with the same rounding. With 14 full slots, (14 + 1) * 8 =
            // 120 exceeds 116, so 2^8 - 12 = 244 bytes gives 30 slots.
            int bytes = (size2 + 1) * 8;
            for (int j = 4; j < 32; ++j) {
                final int candidate = (1 << j) - 12;
                if (bytes <= candidate) {
                    bytes = candidate;
                    break;
                }
            }
            final int slots = bytes / 8;
            this.keys = Arrays.copyOf(this.keys, slots);
            this.values = Arrays.copyOf(this.values, slots);
        }
        // Entries from insertAt upward are shifted one place right to open the slot.
        final int moved = this.size - insertAt;
        if (moved != 0) {
            System.arraycopy(this.keys, insertAt, this.keys, insertAt + 1, moved);
            System.arraycopy(this.values, insertAt, this.values, insertAt + 1, moved);
        }
        this.keys[insertAt] = key;
        this.values[insertAt] = value;
        ++this.size;
    }
    
    /**
     * The key stays in its slot and the value becomes DELETED, with the shift deferred to the next
     * compaction. A missing or already removed key changes nothing.
     */
    public final void remove(final long key) {
        final int index = Arrays.binarySearch(this.keys, 0, this.size, key);
        if (index >= 0) {
            final Object[] values = this.values;
            final Object value = values[index];
            final Object deleted = DeletedMarker.DELETED;
            if (value != deleted) {
                values[index] = deleted;
                this.needsCompaction = true;
            }
        }
    }
    
    /**
     * Compacting here makes the returned count exclude removed entries.
     */
    public final int size() {
        if (this.needsCompaction) {
            final int size = this.size;
            final long[] keys = this.keys;
            final Object[] values = this.values;
            int i = 0;
            int live = 0;
            while (i < size) {
                final Object value = values[i];
                if (value != DeletedMarker.DELETED) {
                    if (i != live) {
                        keys[live] = keys[i];
                        values[live] = value;
                        values[i] = null;
                    }
                    ++live;
                }
                ++i;
            }
            this.needsCompaction = false;
            this.size = live;
        }
        return this.size;
    }
    
    /**
     * Uses the same bounds check and compaction as keyAt, and returns null if reportOutOfRange
     * returns.
     */
    public final Object valueAt(final int index) {
        if (index >= 0) {
            final int size = this.size;
            if (index < size) {
                if (this.needsCompaction) {
                    final long[] keys = this.keys;
                    final Object[] values = this.values;
                    int i = 0;
                    int live = 0;
                    while (i < size) {
                        final Object value = values[i];
                        if (value != DeletedMarker.DELETED) {
                            if (i != live) {
                                keys[live] = keys[i];
                                values[live] = value;
                                values[i] = null;
                            }
                            ++live;
                        }
                        ++i;
                    }
                    this.needsCompaction = false;
                    this.size = live;
                }
                return this.values[index];
            }
        }
        Preconditions.reportOutOfRange("Expected index to be within 0..size()-1, but was " + index);
        return null;
    }
    
    @Override
    public final String toString() {
        // size() compacts first, so the loop bound and the later reads see only live entries. The
        // builder is presized at 28 characters per entry.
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
            // A value that is this map itself prints as a placeholder instead of recursing into
            // its own toString.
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
