/*
 * Holds an append-only growable sequence of longs that starts with 32 slots and doubles its
 * capacity when full. mode is fixed at construction and picks a switch branch in each method. The
 * branches shown run the same code, so every mode behaves alike.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {

    public final int mode;

    /**
     * values.length is the capacity; only the first size slots hold added values.
     */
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

    public final void add(long value) {
        switch (this.mode) {
            case 0:
                if (this.size == this.values.length) {
                    // Capacity doubles only when every slot is in use: 32, then 64, then 128.
                    this.values = Arrays.copyOf(this.values, this.size * 2);
                }
                this.values[this.size++] = value;
                return;
            default:
                if (this.size == this.values.length) {
                    this.values = Arrays.copyOf(this.values, this.size * 2);
                }
                this.values[this.size++] = value;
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
                    // The message reports both the bad index and the current size, for example
                    // "Invalid index 40, size is 33".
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
