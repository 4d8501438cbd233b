package app.core;

import android.view.View;

/**
 * A view holder of a host's list, with the flag its owner gives it.
 */
public abstract class BaseViewHolder extends ItemHolder {
    public final AdapterHost host;
    public final boolean flag;

    public BaseViewHolder(AdapterHost host, View itemView, boolean flag) {
        super(itemView);
        this.host = host;
        this.flag = flag;
    }
}
