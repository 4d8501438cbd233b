/*
 * Immutable holder of three int colors for stroke, fill and background. Equality, hashing and the
 * text form are all built from exactly those three fields, so two palettes with the same three
 * values are interchangeable as map keys.
 */
package app.core;

public final class ColorPalette {
    public final int stroke;
    public final int fill;
    public final int background;

    public ColorPalette(int stroke, int fill, int background) {
        this.stroke = stroke;
        this.fill = fill;
        this.background = background;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorPalette)) return false;
        ColorPalette that = (ColorPalette) other;
        if (this.stroke != that.stroke) return false;
        if (this.fill != that.fill) return false;
        return this.background == that.background;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold, and Integer.hashCode returns the value itself. For
        // stroke=1, fill=2, background=3 the hash is (1*31+2)*31+3 = 1026, so swapping fields
        // changes the hash.
        return (((Integer.hashCode(this.stroke) * 31) + Integer.hashCode(this.fill)) * 31) + Integer.hashCode(this.background);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("NldColorPalette(stroke=").append(this.stroke).append(", fill=").append(this.fill).append(", background=").append(this.background).append(")").toString();
    }
}
