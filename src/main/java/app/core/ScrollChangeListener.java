package app.core;

import android.view.View;

/**
 * A view's scroll-change callback, as ApiCompat sets it on a list.
 */
public interface ScrollChangeListener extends View.OnScrollChangeListener {
}
