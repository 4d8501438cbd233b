/*
 * Static accessors that return each edge field of an android.graphics.Insets value unchanged, so
 * that callers read the edges through methods rather than fields.
 */
package app.core;

import android.graphics.Insets;

/**
 * Reads the four edges of the platform's Insets.
 */
public abstract class PlatformInsets {
    public static int left(Insets insets) {
        return insets.left;
    }

    public static int top(Insets insets) {
        return insets.top;
    }

    public static int right(Insets insets) {
        return insets.right;
    }

    public static int bottom(Insets insets) {
        return insets.bottom;
    }
}
