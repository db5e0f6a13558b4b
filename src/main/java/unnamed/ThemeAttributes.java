/*
 * Holds two fixed arrays of attribute ids, built once in the static block; the public arrays can
 * still be written by callers.
 */
package unnamed;

public abstract class ThemeAttributes {
    public static final int[] TOGGLE_STYLE_ATTRS;
    public static final int[] TEXT_STYLE_ATTRS;

    static {
        int[] toggleAttrs = {2130969317, 2130969904};
        TOGGLE_STYLE_ATTRS = toggleAttrs;
        TEXT_STYLE_ATTRS = new int[]{16842931, 2130969333, 2130969334, 2130969335, 2130969384, 2130969394, 2130969395};
    }
}
