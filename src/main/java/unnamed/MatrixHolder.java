package unnamed;

import android.graphics.Matrix;

/**
 * A shared scratch matrix for drawing on the main thread.
 */
public abstract class MatrixHolder {
    public static final Matrix MATRIX = new Matrix();
}
