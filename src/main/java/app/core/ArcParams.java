/*
 * An immutable arc. The oval is given as left, top, right and bottom, followed by the start angle
 * and the sweep, all floats set once by the constructor in that order.
 */
package app.core;

/**
 * An arc: its oval's bounds and its start and sweep angles in degrees.
 */
public final class ArcParams {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float startAngle;
    public final float sweepAngle;

    public ArcParams(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }
}
