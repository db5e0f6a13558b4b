/*
 * Static geometry helpers: interpolation, clamping, integer floor modulo, turning shape curve data
 * into an Android Path, and collecting matching named children into element paths. buildPath walks
 * the shape's curves in order and keeps the previous vertex in the shared tmpPoint so each segment
 * can be tested against where the last one ended.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class GeometryUtils {
  /**
   * Holds the previous vertex while buildPath runs; every call overwrites it.
   */
  public static final PointF tmpPoint = new PointF();

  public static float lerp(float a, float b, float t) {
    return FloatOps.blend(b, a, t, a);
  }

  public static float clamp(float value, float min, float max) {
    return Math.max(min, Math.min(max, value));
  }

  /**
   * Limits a channel value to 0..255, e.g. 300 gives 255 and -4 gives 0.
   */
  public static int clampToByte(int value) {
    return Math.max(0, Math.min(255, value));
  }

  public static PointF add(PointF a, PointF b) {
    return new PointF(a.x + b.x, a.y + b.y);
  }

  /**
   * Both floats are truncated toward zero first, so -7.9 and 3.2 act as -7 and 3, and the result
   * is 2; a divisor below 1 in size becomes 0 and throws ArithmeticException.
   */
  public static int floorMod(float x, float y) {
    return floorMod((int) x, (int) y);
  }

  private static int floorMod(int x, int y) {
    return x - y * floorDiv(x, y);
  }

  private static int floorDiv(int x, int y) {
    int r = x / y;
    // Truncating division is one too high only when the signs differ and it is inexact: -7/3 gives
    // -2, -2*3 is not -7, so r drops to -3.
    boolean ar = ((x ^ y) >= 0) || (r * y == x);
    if (!ar) {
      --r;
    }
    return r;
  }

  public static void buildPath(ShapeData shape, Path path) {
    path.reset();

    PointF vertex = shape.initialPoint;
    path.moveTo(vertex.x, vertex.y);
    tmpPoint.set(vertex.x, vertex.y);

    for (int i = 0; i < shape.curves.size(); i++) {
      CurveData curveData = (CurveData) shape.curves.get(i);

      PointF cp1 = curveData.controlPoint1;
      PointF cp2 = curveData.controlPoint2;
      vertex = curveData.vertex;

      // A curve whose first control point is the previous vertex and whose second is its own end
      // point is straight, so it is drawn with lineTo instead of cubicTo.
      if (!cp1.equals(tmpPoint) || !cp2.equals(vertex)) {
        path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
      } else {
        path.lineTo(vertex.x, vertex.y);
      }

      tmpPoint.set(vertex.x, vertex.y);
    }

    if (shape.closed) {
      path.close();
    }
  }

  public static void collectNamedChildren(
      ElementPath evaluator,
      int depth,
      ArrayList accumulator,
      ElementPath resolved,
      NamedElement child) {
    // Only a child whose name matches at this depth is added; the new path takes the resolved keys
    // plus the child's name and carries the child as its element.
    if (evaluator.matches(depth, child.getName())) {
      String childName = child.getName();
      ElementPath childResolved = new ElementPath(resolved);
      childResolved.keys.add(childName);
      childResolved = new ElementPath(childResolved);
      childResolved.element = child;
      accumulator.add(childResolved);
    }
  }
}
