/*
 * Abstract ConstraintLayout base that also implements ThemeAware and defines a zero NO_FLAGS
 * constant.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ThemeAware {
    public static final int NO_FLAGS = 0;

    protected BaseConstraintLayout() {
        super(null, null);
    }
}
