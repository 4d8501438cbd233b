/*
 * Immutable holder for one row's icon view, title and summary; the title and summary are typed as
 * Object, so any value fits.
 */
package app.core;

import android.widget.ImageView;

/**
 * A row's parts: its icon view, its title and its summary.
 */
public final class ViewHolderData {
    public final ImageView iconView;
    public final Object title;
    public final Object summaryView;

    public ViewHolderData(ImageView iconView, Object title, Object summaryView) {
        this.iconView = iconView;
        this.title = title;
        this.summaryView = summaryView;
    }
}
