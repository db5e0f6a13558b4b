/*
 * Holds a shadow of radius, x and y offset and ARGB color, applies it to a Paint scaled by an
 * opacity, and maps it through a Matrix. applyShadow leaves the fields alone, while setOpacity and
 * transform change them in place.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class ShadowStyle {
    /**
     * Scratch pair reused by transform, allocated on first use; the copy constructor does not
     * share it.
     */
    public float[] pointBuffer;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;

    public ShadowStyle() {
        shadowRadius = 0.0F;
        shadowDx = 0.0F;
        shadowDy = 0.0F;
        shadowColor = 0;
    }

    public ShadowStyle(ShadowStyle Astyle) {
        shadowRadius = 0.0F;
        shadowDx = 0.0F;
        shadowDy = 0.0F;
        shadowColor = 0;
        shadowRadius = Astyle.shadowRadius;
        shadowDx = Astyle.shadowDx;
        shadowDy = Astyle.shadowDy;
        shadowColor = Astyle.shadowColor;
        pointBuffer = null;
    }

    public final void applyShadow(int opacity, Paint shadowTarget) {
        int shadowAlpha = Color.alpha(this.shadowColor);
        int targetOpacity = GeometryUtils.clampToByte(opacity);
        // Alpha scales by opacity/255: stored alpha 128 with clampToByte giving 128 yields 64.25,
        // cut to 64; a result of 0 clears the shadow instead.
        int finalAlpha = (int) ((float) shadowAlpha / 255.0F * targetOpacity / 255.0F * 255.0F);
        if (finalAlpha > 0) {
            int color = Color.argb(finalAlpha, Color.red(this.shadowColor), Color.green(this.shadowColor), Color.blue(this.shadowColor));
            // Float.MIN_VALUE keeps the radius above 0, since Paint removes the shadow layer when
            // radius is 0.
            float radius = Math.max(this.shadowRadius, Float.MIN_VALUE);
            shadowTarget.setShadowLayer(radius, this.shadowDx, this.shadowDy, color);
        } else {
            shadowTarget.clearShadowLayer();
        }

    }

    public final void setOpacity(int opacity) {
        int alpha = Color.alpha(this.shadowColor);
        opacity = GeometryUtils.clampToByte(opacity);
        // Unlike applyShadow this rewrites the stored alpha, so calls compound: alpha 200 and
        // opacity 128 give round(100.39) = 100.
        this.shadowColor = Color.argb(Math.round(opacity * alpha / 255.0F), Color.red(this.shadowColor), Color.green(this.shadowColor), Color.blue(this.shadowColor));
    }

    public final void transform(Matrix matrix) {
        float[] pt = this.pointBuffer;
        if (pt == null) {
            pt = new float[2];
            this.pointBuffer = pt;
        }

        pt[0] = this.shadowDx;
        pt[1] = this.shadowDy;
        // mapVectors ignores translation, so only scale, rotation and skew move the offsets.
        matrix.mapVectors(pt);
        this.shadowDx = pt[0];
        this.shadowDy = pt[1];
        this.shadowRadius = matrix.mapRadius(this.shadowRadius);
    }
}
