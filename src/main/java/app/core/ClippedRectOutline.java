/*
 * An immutable PathContent holding the host, the layer and the rectangle shape that a clipped
 * outline is drawn from.
 */
package app.core;

/**
 * The content made for a RectangleShape of any other type, clipped: the host and layer it draws for, and the shape.
 */
public final class ClippedRectOutline implements PathContent {
    public final AnimationHost host;
    public final RenderLayer layer;
    public final RectangleShape shape;

    public ClippedRectOutline(AnimationHost host, RenderLayer layer, RectangleShape shape) {
        this.host = host;
        this.layer = layer;
        this.shape = shape;
    }
}
