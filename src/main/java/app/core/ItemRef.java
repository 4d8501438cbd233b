/*
 * Immutable pairing of a view, which may be null, with the WindowInsets it saw.
 */
package app.core;

import android.view.View;
import android.view.WindowInsets;

/**
 * A window's insets, as seen from a view in it, or from the window itself when view is null.
 */
public final class ItemRef {
    public final View view;

    public final WindowInsets insets;

    public ItemRef(View view, WindowInsets insets) {
        this.view = view;
        this.insets = insets;
    }

    /**
     * Static factory identical to the constructor; it adds no checks.
     */
    public static ItemRef create(View view, WindowInsets insets) {
        return new ItemRef(view, insets);
    }
}
