package app.core;

/**
 * Shape data of two kinds: type 0 is a rectangle, type 1 creates a {@link ClippedRectOutline}.
 */
public final class RectangleShape implements PathFactory {
    public final String name;
    public final ViewRenderScope position;
    public final Object size;
    public final Offset secondaryPosition;
    public final boolean clipped;
    public final int type;

    public RectangleShape(String raw, ViewRenderScope offset, Size size, Offset layout, boolean paint) {
        // In type 0, size holds a Size.
        this.type = 0;
        this.name = raw;
        this.position = offset;
        this.size = size;
        this.secondaryPosition = layout;
        this.clipped = paint;
    }

    public RectangleShape(String raw, Offset offset, Offset size, ShapeLayout layout, boolean paint) {
        // In type 1 the slots differ: offset goes to secondaryPosition, size to position, and a
        // ShapeLayout to size.
        this.type = 1;
        this.name = raw;
        this.secondaryPosition = offset;
        this.position = size;
        this.size = layout;
        this.clipped = paint;
    }

    @Override
    public final PathContent createPath(AnimationHost density, Composition layoutDirection, RenderLayer size) {
        // Every type other than 0 gets a ClippedRectOutline.
        switch (this.type) {
            case 0:
                return new RectOutline(density, size, this);
            default:
                return new ClippedRectOutline(density, size, this);
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                return "RectangleShape{position=" + this.position + ", size=" + this.size + "}";
            default:
                return super.toString();
        }
    }
}
