/*
 * Immutable wrapper around one view, which may be null.
 */
package app.core;

import android.view.View;

/**
 * What a visibility entry is about: its view, null when it has none.
 */
public final class ViewTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }
}
