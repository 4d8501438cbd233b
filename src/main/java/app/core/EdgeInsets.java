/*
 * Immutable value holding four inset sides, converted to and from android.graphics.Insets through
 * PlatformInsets and PlatformInsetsFactory. The factories of, fromPlatformInsets and max return
 * the shared ZERO instance for all-zero sides. Equality compares values, so code must not test for
 * ZERO by identity.
 */
package app.core;

import android.graphics.Insets;

public final class EdgeInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static final EdgeInsets ZERO = new EdgeInsets(0, 0, 0, 0);

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        // Every factory passes through here, so an all-zero result is always the shared ZERO
        // rather than a new object.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) return ZERO;
        return new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromPlatformInsets(Insets insets) {
        return of(
                PlatformInsets.left(insets),
                PlatformInsets.top(insets),
                PlatformInsets.right(insets),
                PlatformInsets.bottom(insets));
    }

    public Insets toPlatformInsets() {
        return PlatformInsetsFactory.create(left, top, right, bottom);
    }

    /**
     * Takes the larger value on each side separately. Example: (10,0,0,24) and (0,30,0,16) give
     * (10,30,0,24).
     */
    public static EdgeInsets max(EdgeInsets a, EdgeInsets b) {
        return of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        EdgeInsets that = (EdgeInsets) obj;
        if (bottom != that.bottom) return false;
        if (left != that.left) return false;
        if (right != that.right) return false;
        return top == that.top;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, so equal objects get equal hashes.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{"
                + "left=" + left
                + ", top=" + top
                + ", right=" + right
                + ", bottom=" + bottom
                + '}';
    }
}
