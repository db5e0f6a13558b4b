package unnamed;

import java.util.Arrays;

/**
 * Growable array of primitive longs. It starts at 32 slots and doubles when full, e.g. 32, 64,
 * 128. Both modes behave the same.
 */
public final class LongList {

    public final int mode;

    public long[] values;

    public int size;

    public LongList(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.values = new long[32];
                return;
            default:
                this.values = new long[32];
                return;
        }
    }

    public final void add(long j) {
        switch (this.mode) {
            case 0:
                int i = this.size;
                long[] jArr = this.values;
                if (i == jArr.length) {
                    jArr = Arrays.copyOf(jArr, i * 2);
                    this.values = jArr;
                }
                int i2 = this.size;
                this.size = i2 + 1;
                jArr[i2] = j;
                return;
            default:
                int i3 = this.size;
                long[] jArr2 = this.values;
                if (i3 == jArr2.length) {
                    jArr2 = Arrays.copyOf(jArr2, i3 * 2);
                    this.values = jArr2;
                }
                int i4 = this.size;
                this.size = i4 + 1;
                jArr2[i4] = j;
                return;
        }
    }

    public final long get(int i) {
        long value = 0L;
        switch (this.mode) {
            case 0:
                // Valid indexes are 0 to size-1. Slots past size are never read. An out-of-range
                // index throws IndexOutOfBoundsException.
                if (i >= 0 && i < this.size) {
                    value = this.values[i];
                } else {
                    StringBuilder builder = new StringBuilder("Invalid index ").append(i).append(", size is ");
                    throw new IndexOutOfBoundsException(builder.append(this.size).toString());
                }
                return value;
            default:
                if (i >= 0 && i < this.size) {
                    value = this.values[i];
                } else {
                    StringBuilder defaultBuilder = new StringBuilder("Invalid index ").append(i).append(", size is ");
                    throw new IndexOutOfBoundsException(defaultBuilder.append(this.size).toString());
                }
                return value;
        }
    }
}
