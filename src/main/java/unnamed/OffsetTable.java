package unnamed;

/** A table of entries with their sorted start offsets, searched by AppUtils.binarySearch. */
public class OffsetTable {
    public int[] offsets;
    public Object[] entries;
}
