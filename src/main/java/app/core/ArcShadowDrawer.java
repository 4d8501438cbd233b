/*
 * Paints a soft shadow for an arc or pie slice by filling the slice with a radial gradient under
 * the caller's transform. The color and stop arrays are static on ShadowParams and shared by every
 * drawer, so each call rewrites them before building the gradient. With a sweep of zero or more,
 * the wedge is first traced into the shared path and the bounds grow by the offset. That wedge is
 * then clipped out so the gradient shows only around the shape. With a negative sweep the colors
 * run in reverse order, the bounds stay as given and nothing is clipped.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcShadowDrawer extends ShadowDrawer {
    public final ArcParams params;

    public ArcShadowDrawer(ArcParams params) {
        this.params = params;
    }

    @Override
    public final void draw(Matrix transform, ShadowParams shadowParams, int offset, Canvas canvas) {
        ArcParams arc = params;
        float startAngle = arc.startAngle;
        float sweepAngle = arc.sweepAngle;

        // A fresh rectangle is built on each call, so growing it below leaves the arc parameters
        // unchanged.
        RectF bounds = new RectF(arc.left, arc.top, arc.right, arc.bottom);

        boolean isNegativeSweep = sweepAngle < 0;
        Path path = shadowParams.path;
        int[] colors = ShadowParams.COLORS;

        if (isNegativeSweep) {
            colors[0] = Color.TRANSPARENT;
            colors[1] = shadowParams.colorEnd;
            colors[2] = shadowParams.colorMiddle;
            colors[3] = shadowParams.colorStart;
        } else {
            // Create the arc path
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweepAngle);
            path.close();

            // Expand the bounds by the offset
            float offsetF = -offset;
            // A negative inset grows every side; for example a 100-wide box with offset 10 becomes
            // 120 wide, centred on the same point.
            bounds.inset(offsetF, offsetF);

            // The shadow starts at the arc's edge and fades outwards
            colors[0] = Color.TRANSPARENT;
            colors[1] = shadowParams.colorStart;
            colors[2] = shadowParams.colorMiddle;
            colors[3] = shadowParams.colorEnd;
        }

        float radius = bounds.width() / 2;
        // RadialGradient rejects a radius of zero or less, so an empty or inverted box draws
        // nothing at all.
        if (radius <= 0) {
            return;
        }

        // The inner stop marks where the original edge sits inside the grown radius. Worked
        // example: radius 60 and offset 10 give 1 - 10/60 ≈ 0.833.
        float insetRatio = 1.0f - (float) offset / radius;

        float[] positions = ShadowParams.POSITIONS;

        positions[1] = insetRatio;
        // The middle color sits halfway between the inner stop and the rim; with the numbers
        // above, (1 - 0.833)/2 + 0.833 ≈ 0.917.
        positions[2] = (1.0f - insetRatio) / 2 + insetRatio;

        RadialGradient gradient = new RadialGradient(
                bounds.centerX(), bounds.centerY(),
                radius, colors, positions,
                Shader.TileMode.CLAMP
        );

        Paint paint = shadowParams.paint;
        paint.setShader(gradient);

        canvas.save();
        canvas.concat(transform);

        // Scale to match the aspect ratio of the shape.
        canvas.scale(1, bounds.height() / bounds.width());

        if (!isNegativeSweep) {
            // Draw only outside the arc itself.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, shadowParams.edgePaint);
        }

        canvas.drawArc(bounds, startAngle, sweepAngle, true, paint);

        // Restoring undoes the transform, the scale and the clip together; the paint keeps the new
        // shader after the call.
        canvas.restore();
    }
}
