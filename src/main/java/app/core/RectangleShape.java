/*
 * Holds a rectangle shape's settings, and createPath uses the type to choose which outline content
 * to build from them. The two constructors fix the type and fill the same fields with different
 * kinds of value.
 */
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

    public RectangleShape(String name, ViewRenderScope position, Size size, Offset secondaryPosition, boolean clipped) {
        this.type = 0;
        this.name = name;
        this.position = position;
        this.size = size;
        this.secondaryPosition = secondaryPosition;
        this.clipped = clipped;
    }

    /**
     * Fields are reused here: position holds the size offset, size holds the layout, and
     * secondaryPosition holds the offset.
     */
    public RectangleShape(String name, Offset offset, Offset size, ShapeLayout layout, boolean clipped) {
        this.type = 1;
        this.name = name;
        this.secondaryPosition = offset;
        this.position = size;
        this.size = layout;
        this.clipped = clipped;
    }

    @Override
    public final PathContent createPath(AnimationHost host, Composition composition, RenderLayer layer) {
        switch (this.type) {
            case 0:
                return new RectOutline(host, layer, this);
            default:
                return new ClippedRectOutline(host, layer, this);
        }
    }

    @Override
    public String toString() {
        // Only type 0 gets the field listing, and type 1 falls back to Object's default text.
        switch (this.type) {
            case 0:
                return "RectangleShape{position=" + this.position + ", size=" + this.size + "}";
            default:
                return super.toString();
        }
    }
}
