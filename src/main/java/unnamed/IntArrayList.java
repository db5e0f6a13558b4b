/*
 * Keeps a growable list of primitive ints behind the boxed List interface that ProtoListBase
 * supplies. get, set and remove box the stored int, and add and set unbox the incoming Integer.
 * Elements live in values[0..count-1], and slots past count are spare capacity that nothing reads.
 * Each mutator calls ensureMutable before touching the array. When both sides are IntArrayLists,
 * addAll and equals work directly on the raw arrays; otherwise they defer to the base class. i
 * returns a mutable copy with a chosen capacity.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfy;
import com.google.android.gms.internal.play_billing.zzfz;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends ProtoListBase implements RandomAccess, zzfy {
    public static final int[] EMPTY_ARRAY = new int[0];
    /**
     * Built with isMutable false over the shared zero-length array.
     */
    public static final IntArrayList EMPTY_LIST = new IntArrayList(EMPTY_ARRAY, 0, false);
    public int[] values;
    public int count;

    /**
     * The array is stored as given, not copied, so the caller and the list share it. count must
     * not exceed values.length.
     */
    public IntArrayList(int[] values, int count, boolean isMutable) {
        super(isMutable);
        this.values = values;
        this.count = count;
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxing happens before ensureMutable, so a null element throws NullPointerException and
        // a non-Integer throws ClassCastException even on an immutable list.
        int intValue = ((Integer) element).intValue();
        ensureMutable();
        // index may equal count, which appends at the end.
        if (index < 0 || index > this.count) {
            ExceptionThrowers.throwIndexOutOfBounds(Messages.indexMessage(index, this.count, "Index:", ", Size:"));
            return;
        }
        int[] current = this.values;
        int length = current.length;
        int size = this.count;
        if (size >= length) {
            // When the array is full, a larger one is made and the elements are copied around the
            // gap at index, so no second shift is needed.
            int[] grown = new int[Messages.growCapacity(length, 3, 2, 1, 10)];
            System.arraycopy(this.values, 0, grown, 0, index);
            // Example: values [5,6,7] full at length 3 and index 1. 5 goes to slot 0, 6 and 7 go
            // to slots 2 and 3, and slot 1 is then written below.
            System.arraycopy(this.values, index, grown, index + 1, this.count - index);
            this.values = grown;
        } else {
            // Otherwise elements from index onward move right by one in place. arraycopy handles the
            // overlap.
            System.arraycopy(current, index, current, index + 1, size - index);
        }
        this.values[index] = intValue;
        this.count++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        // null check
        collection.getClass();
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList intArrayList = (IntArrayList) collection;
        int added = intArrayList.count;
        if (added == 0) {
            return false;
        }
        int size = this.count;
        // Guards the int sum below: with size Integer.MAX_VALUE - 1 and added 2, size + added
        // would wrap negative.
        if (Integer.MAX_VALUE - size < added) {
            throw new OutOfMemoryError();
        }
        int newCount = size + added;
        int[] current = this.values;
        if (newCount > current.length) {
            // Grows to exactly newCount, leaving no spare capacity.
            this.values = Arrays.copyOf(current, newCount);
        }
        // Appending a list to itself works, because count still holds the old size here and is
        // updated only after the copy.
        System.arraycopy(intArrayList.values, 0, this.values, this.count, intArrayList.count);
        this.count = newCount;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntArrayList)) {
            return super.equals(obj);
        }
        IntArrayList intArrayList = (IntArrayList) obj;
        if (this.count != intArrayList.count) {
            return false;
        }
        int[] otherValues = intArrayList.values;
        // Only the first count slots are compared, so spare capacity never affects equality.
        for (int i = 0; i < this.count; i++) {
            if (this.values[i] != otherValues[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Integer.valueOf(this.values[index]);
    }

    @Override
    public final int hashCode() {
        // Uses the same formula as List.hashCode, since an Integer hashes to its own value. [1,2]
        // gives (1*31+1)*31+2 = 994, matching a boxed list of the same values.
        int hash = 1;
        for (int index = 0; index < this.count; index++) {
            hash = (hash * 31) + this.values[index];
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Integer arguments, null included, are never found and give -1.
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            int size = size();
            for (int i = 0; i < size; i++) {
                if (this.values[i] == intValue) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        int[] current = this.values;
        int removed = current[index];
        int size = this.count;
        // Removing the last element needs no shift. The vacated slot keeps a stale value outside
        // count.
        if (index < size - 1) {
            System.arraycopy(current, index + 1, current, index, (size - index) - 1);
        }
        this.count--;
        this.modCount++;
        return Integer.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            ExceptionThrowers.throwIndexOutOfBounds("toIndex < fromIndex");
            return;
        }
        int[] current = this.values;
        // Example: with count 5, removing [1,3) moves elements 3 and 4 into slots 1 and 2 and
        // leaves count 3.
        System.arraycopy(current, toIndex, current, fromIndex, this.count - toIndex);
        this.count -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        int intValue = ((Integer) element).intValue();
        ensureMutable();
        checkIndex(index);
        int[] current = this.values;
        int previous = current[index];
        current[index] = intValue;
        // Replacing a value leaves size and modCount unchanged.
        return Integer.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.count;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.count) {
            ExceptionThrowers.throwIndexOutOfBounds(Messages.indexMessage(index, this.count, "Index:", ", Size:"));
        }
    }

    @Override
    public final zzfz i(int capacity) {
        // A capacity below count fails through ArgumentChecks.fail. Capacity 0 can only pass when
        // the list is empty, and then EMPTY_ARRAY is reused instead of allocating.
        if (capacity >= this.count) {
            return new IntArrayList(capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.values, capacity), this.count, true);
        }
        ArgumentChecks.fail();
        return null;
    }

    public final void addInt(int value) {
        ensureMutable();
        int size = this.count;
        int[] current = this.values;
        if (size == current.length) {
            int[] grown = new int[Messages.growCapacity(current.length, 3, 2, 1, 10)];
            System.arraycopy(this.values, 0, grown, 0, this.count);
            this.values = grown;
        }
        // The post-increment writes at the old count, then advances it.
        this.values[this.count++] = value;
    }

    public final int getInt(int index) {
        checkIndex(index);
        return this.values[index];
    }

    @Override
    public final boolean add(Object obj) {
        // Always returns true. A null argument throws NullPointerException on unboxing.
        addInt((Integer) obj);
        return true;
    }
}
