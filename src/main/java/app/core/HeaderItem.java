/*
 * List row that resolves its title string once, at construction, so a later configuration change
 * does not update it.
 */
package app.core;

import android.content.Context;

/**
 * A page's heading row; its title comes from a string resource.
 */
public final class HeaderItem implements ListEntry {
    public final String title;

    /**
     * How the row is shown (style, subtitle, action) is read by nothing here; defaults marks the
     * arguments the caller left at their defaults.
     */
    public HeaderItem(Context context, int titleRes, int style, Object subtitle, Object action, int defaults) {
        // An id that is not a string resource makes getString throw Resources.NotFoundException.
        this.title = context.getString(titleRes);
    }
}
