/*
 * An immutable triple of host, layer and ShapePath settings, fixed when the content is made; it
 * adds no methods of its own.
 */
package app.core;

/**
 * The content a ShapePath makes: the host and layer it draws for, and the shape's settings.
 */
public final class ShapePathContent implements PathContent {
    public final AnimationHost host;
    public final RenderLayer layer;
    public final ShapePath shape;

    public ShapePathContent(AnimationHost host, RenderLayer layer, ShapePath shape) {
        this.host = host;
        this.layer = layer;
        this.shape = shape;
    }
}
