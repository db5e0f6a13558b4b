package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * An animated shape's outline: a start point, its CurveData segments in order, and whether the
 * outline closes back to the start.
 */
public class ShapeData {
    public final PointF initialPoint;
    public final ArrayList curves;
    public final boolean closed;

    public ShapeData(PointF initialPoint, ArrayList curves, boolean closed) {
        this.initialPoint = initialPoint;
        this.curves = curves;
        this.closed = closed;
    }
}
