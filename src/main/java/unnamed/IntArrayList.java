package unnamed;

import com.google.android.gms.internal.play_billing.zzfy;
import com.google.android.gms.internal.play_billing.zzfz;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Primitive int list holding values[0..count), with a boxed Integer view. Structural changes bump
 * modCount. EMPTY_LIST is shared and created immutable.
 */
public final class IntArrayList extends ProtoListBase implements RandomAccess, zzfy {
    public static final int[] EMPTY_ARRAY = new int[0];
    public static final IntArrayList EMPTY_LIST = new IntArrayList(EMPTY_ARRAY, 0, false);
    public int[] values;
    public int count;

    public IntArrayList(int[] values, int count, boolean isMutable) {
        super(isMutable);
        this.values = values;
        this.count = count;
    }

    @Override
    public final void add(int i, Object obj) {
        int intValue = ((Integer) obj).intValue();
        ensureMutable();
        if (i < 0 || i > this.count) {
            ExceptionThrowers.throwIndexOutOfBounds(Messages.indexMessage(i, this.count, "Index:", ", Size:"));
            return;
        }
        int[] iArr = this.values;
        int length = iArr.length;
        int i3 = this.count;
        if (i3 >= length) {
            // When the array is full, a larger one is made and the elements are copied around the
            // gap at i, so no second shift is needed.
            int[] iArr2 = new int[Messages.growCapacity(length, 3, 2, 1, 10)];
            System.arraycopy(this.values, 0, iArr2, 0, i);
            System.arraycopy(this.values, i, iArr2, i + 1, this.count - i);
            this.values = iArr2;
        } else {
            // Otherwise elements from i onward move right by one in place. arraycopy handles the
            // overlap.
            System.arraycopy(iArr, i, iArr, i + 1, i3 - i);
        }
        this.values[i] = intValue;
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
        int i = intArrayList.count;
        // An empty source changes nothing and leaves modCount untouched.
        if (i == 0) {
            return false;
        }
        int i2 = this.count;
        // Guards count overflow, e.g. a count of MAX_VALUE-1 plus 2 would wrap negative.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        int[] iArr = this.values;
        if (i3 > iArr.length) {
            // Grows to exactly the needed size, with no slack.
            this.values = Arrays.copyOf(iArr, i3);
        }
        System.arraycopy(intArrayList.values, 0, this.values, this.count, intArrayList.count);
        this.count = i3;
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
        // Equality depends on count and elements only. Spare capacity is ignored.
        IntArrayList intArrayList = (IntArrayList) obj;
        if (this.count != intArrayList.count) {
            return false;
        }
        int[] iArr = intArrayList.values;
        for (int i = 0; i < this.count; i++) {
            if (this.values[i] != iArr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Integer.valueOf(this.values[i]);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.count; i2++) {
            // Matches List.hashCode for the same Integers, since an Integer's hash is its value:
            // [1,2] gives (31+1)*31+2 = 994.
            i = (i * 31) + this.values[i2];
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Integer arguments, null included, are never found.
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
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        int[] iArr = this.values;
        int i2 = iArr[i];
        int i3 = this.count;
        // Removing the last element needs no shift.
        if (i < i3 - 1) {
            System.arraycopy(iArr, i + 1, iArr, i, (i3 - i) - 1);
        }
        this.count--;
        this.modCount++;
        return Integer.valueOf(i2);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        if (i2 < i) {
            ExceptionThrowers.throwIndexOutOfBounds("toIndex < fromIndex");
            return;
        }
        int[] iArr = this.values;
        // The tail from toIndex moves down to fromIndex, e.g. count 5 with range [1,3) leaves
        // count 3.
        System.arraycopy(iArr, i2, iArr, i, this.count - i2);
        this.count -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        int intValue = ((Integer) obj).intValue();
        ensureMutable();
        checkIndex(i);
        int[] iArr = this.values;
        int i2 = iArr[i];
        iArr[i] = intValue;
        return Integer.valueOf(i2);
    }

    @Override
    public final int size() {
        return this.count;
    }

    /**
     * Valid indexes are 0 to count-1. Capacity beyond count is never exposed.
     */
    public final void checkIndex(int i) {
        if (i < 0 || i >= this.count) {
            ExceptionThrowers.throwIndexOutOfBounds(Messages.indexMessage(i, this.count, "Index:", ", Size:"));
        }
    }

    @Override
    public final zzfz i(int i) {
        // The new capacity must be at least count. A capacity of 0, possible only when empty,
        // reuses the shared empty array. The copy is always mutable.
        if (i >= this.count) {
            return new IntArrayList(i == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.values, i), this.count, true);
        }
        ArgumentChecks.fail();
        return null;
    }

    public final void addInt(int i) {
        ensureMutable();
        int i2 = this.count;
        int[] iArr = this.values;
        if (i2 == iArr.length) {
            int[] iArr2 = new int[Messages.growCapacity(iArr.length, 3, 2, 1, 10)];
            System.arraycopy(this.values, 0, iArr2, 0, this.count);
            this.values = iArr2;
        }
        int[] iArr3 = this.values;
        int i3 = this.count;
        this.count = i3 + 1;
        iArr3[i3] = i;
    }

    public final int getInt(int i) {
        checkIndex(i);
        return this.values[i];
    }

    @Override
    public final boolean add(Object obj) {
        // A null argument throws NullPointerException on unboxing.
        addInt((Integer) obj);
        return true;
    }
}
