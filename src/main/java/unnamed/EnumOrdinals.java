package unnamed;

/** Kotlin's int-backed enum values start at 1; their switch-map index is the value less one. */
public final class EnumOrdinals {
    public static int toIndex(int value) {
        return value - 1;
    }
}
