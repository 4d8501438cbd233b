package app.core;

import android.content.Context;

/**
 * A page's heading row; its title comes from a string resource.
 */
public final class HeaderItem implements ListEntry {
    public final String title;
    public final int style;
    public final Object subtitle;
    public final Object action;

    /**
     * defaults marks the arguments the caller left at their defaults; they are kept as given.
     */
    public HeaderItem(Context context, int titleRes, int style, Object subtitle, Object action, int defaults) {
        this.title = context.getString(titleRes);
        this.style = style;
        this.subtitle = subtitle;
        this.action = action;
    }
}
