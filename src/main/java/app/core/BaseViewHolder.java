/*
 * An abstract view holder whose constructor hands only the item view on to ItemHolder.
 */
package app.core;

import android.view.View;

/**
 * A view holder of a host's list. The host and the flag its owner gives it are read by nothing
 * here.
 */
public abstract class BaseViewHolder extends ItemHolder {
    public BaseViewHolder(AdapterHost host, View itemView, boolean flag) {
        super(itemView);
    }
}
