package app.core;

import android.view.View;

/**
 * A list item's view.
 */
public abstract class ItemHolder {
    public final View itemView;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
