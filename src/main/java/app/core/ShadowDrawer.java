/*
 * Subclasses each draw one shadow piece; callers supply the transform, the shared paints and the
 * canvas.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Draws one part of a shape's shadow, offset pixels wide, through the transform.
 */
public abstract class ShadowDrawer {
    public abstract void draw(Matrix transform, ShadowParams shadowParams, int offset, Canvas canvas);
}
