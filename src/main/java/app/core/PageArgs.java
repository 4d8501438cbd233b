/*
 * An immutable pair of values handed to a setup page when it is built; both fields are set once
 * and never change.
 */
package app.core;

import android.content.Context;

/**
 * What the setup flow gives a page: the context it shows in and the flow's model.
 */
public final class PageArgs {
    public final Context context;
    public final Object model;

    public PageArgs(Context context, Object model) {
        this.context = context;
        this.model = model;
    }
}
