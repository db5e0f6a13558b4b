package unnamed;

/**
 * Marker for views that take their look from the theme; BaseConstraintLayout carries it and it
 * declares nothing.
 */
public interface ThemeAware {
}
