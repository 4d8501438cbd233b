/*
 * Bundles the host, layer and rectangle shape it was built with; all three fields are final, so
 * they never change.
 */
package app.core;

/**
 * The content made for a type 0 RectangleShape (a rectangle): the host and layer it draws for, and the shape.
 */
public final class RectOutline implements PathContent {
    public final AnimationHost host;
    public final RenderLayer layer;
    public final RectangleShape shape;

    public RectOutline(AnimationHost host, RenderLayer layer, RectangleShape shape) {
        this.host = host;
        this.layer = layer;
        this.shape = shape;
    }
}
