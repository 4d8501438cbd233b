package app.core;

import android.view.View;

/**
 * A part of the screen and its view, null until the view is made.
 */
public final class ViewComponent {
    public final View view;

    public ViewComponent(View view) {
        this.view = view;
    }
}
